package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardFindAddressFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindReplaceCardFindAddress
            .ReplaceCardFindAddressFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindReplaceCardFindAddress {
  /**
   * Private so no instance of this declaration-only module can be made.
   */
  private AccountComponent_AccountFragmentsModule_BindReplaceCardFindAddress() {}

  /**
   * Registers the factory under ReplaceCardFindAddressFragment. Reusing this key in another map
   * entry breaks the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ReplaceCardFindAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReplaceCardFindAddressFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link ReplaceCardFindAddressFragment}. */
  @FragmentScope
  @Subcomponent
  public interface ReplaceCardFindAddressFragmentSubcomponent
      extends AndroidInjector<ReplaceCardFindAddressFragment> {

    /**
     * Dagger supplies the implementation. A fresh subcomponent per create call keeps FragmentScope
     * objects per fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReplaceCardFindAddressFragment> {}
  }
}
