package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountActivity;
import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents = AccountComponent_BindAccountActivity.AccountActivitySubcomponent.class)
public abstract class AccountComponent_BindAccountActivity {
  /**
   * Private; the module is read for its declarations and never instantiated.
   */
  private AccountComponent_BindAccountActivity() {}

  /**
   * Keyed by AccountActivity. Unlike the other activity subcomponents here, this one also installs
   * AccountActivityModule and AccountFragmentsModule.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountActivitySubcomponent.Factory builder);

  /** Subcomponent for {@link AccountActivity}. */
  @ActivityScope
  @Subcomponent(
      modules = {AccountComponent.AccountActivityModule.class,
          AccountComponent.AccountFragmentsModule.class})
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {

    // Each activity instance gets its own subcomponent, so ActivityScope bindings and the
    // installed modules' bindings are per activity.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
