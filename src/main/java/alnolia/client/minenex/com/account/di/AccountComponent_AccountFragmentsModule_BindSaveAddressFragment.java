package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountSaveAddressFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindSaveAddressFragment
            .AccountSaveAddressFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindSaveAddressFragment {
  /**
   * Private so this module, used only for its declarations, is never constructed.
   */
  private AccountComponent_AccountFragmentsModule_BindSaveAddressFragment() {}

  /**
   * Keyed by AccountSaveAddressFragment. Removing this entry makes that fragment's injection fail
   * at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountSaveAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountSaveAddressFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link AccountSaveAddressFragment}. */
  @FragmentScope
  @Subcomponent
  public interface AccountSaveAddressFragmentSubcomponent
      extends AndroidInjector<AccountSaveAddressFragment> {

    /**
     * Dagger implements this. A fresh subcomponent per fragment keeps FragmentScope bindings from
     * being shared.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountSaveAddressFragment> {}
  }
}
