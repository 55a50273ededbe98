package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.LogOutConfirmationDialogFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindLogoutDialogFragment
            .LogOutConfirmationDialogFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindLogoutDialogFragment {
  /**
   * Private constructor; Dagger uses the declarations, not an instance of this class.
   */
  private AccountComponent_AccountFragmentsModule_BindLogoutDialogFragment() {}

  /**
   * The key is LogOutConfirmationDialogFragment itself. Lookup uses the instance's exact class, so
   * a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LogOutConfirmationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LogOutConfirmationDialogFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link LogOutConfirmationDialogFragment}. */
  @FragmentScope
  @Subcomponent
  public interface LogOutConfirmationDialogFragmentSubcomponent
      extends AndroidInjector<LogOutConfirmationDialogFragment> {

    /**
     * Implemented by Dagger. One subcomponent is made per dialog injected, scoping FragmentScope
     * bindings to that dialog.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LogOutConfirmationDialogFragment> {}
  }
}
