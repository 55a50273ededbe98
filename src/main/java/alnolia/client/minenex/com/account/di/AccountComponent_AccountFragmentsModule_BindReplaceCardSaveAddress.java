package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardSaveAddressFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindReplaceCardSaveAddress
            .ReplaceCardSaveAddressFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindReplaceCardSaveAddress {
  /**
   * The module is never constructed; Dagger reads only its declarations.
   */
  private AccountComponent_AccountFragmentsModule_BindReplaceCardSaveAddress() {}

  /**
   * Map entry for ReplaceCardSaveAddressFragment. Removing it leaves that fragment with no
   * factory, so its injection fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ReplaceCardSaveAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReplaceCardSaveAddressFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link ReplaceCardSaveAddressFragment}. */
  @FragmentScope
  @Subcomponent
  public interface ReplaceCardSaveAddressFragmentSubcomponent
      extends AndroidInjector<ReplaceCardSaveAddressFragment> {

    /**
     * One subcomponent per create call, so FragmentScope bindings are not shared across fragment
     * instances.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReplaceCardSaveAddressFragment> {}
  }
}
