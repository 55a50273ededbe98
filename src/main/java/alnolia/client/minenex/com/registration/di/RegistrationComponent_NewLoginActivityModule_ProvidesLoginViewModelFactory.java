/*
 * Supplies NewLoginViewModel on demand. get() takes the current NewLoginActivity and
 * NewLoginViewModelFactory from their providers and passes them to
 * NewLoginActivityModule.providesLoginViewModel. A null result is rejected with a
 * NullPointerException that carries a fixed message. The static create method builds the provider
 * from its three inputs, and the static providesLoginViewModel lets a caller run the same
 * null-checked module call with values it already holds. Nothing is cached here, so every get()
 * calls the module method again.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.presentation.NewLoginViewModel;
import alnolia.client.minenex.com.registration.presentation.NewLoginViewModelFactory;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity;

public final class RegistrationComponent_NewLoginActivityModule_ProvidesLoginViewModelFactory implements Factory<NewLoginViewModel> {
  /**
   * The module instance whose providesLoginViewModel method does the actual construction.
   */
  private final RegistrationComponent.NewLoginActivityModule module;

  private final Provider<NewLoginActivity> activityProvider;

  private final Provider<NewLoginViewModelFactory> factoryProvider;

  public RegistrationComponent_NewLoginActivityModule_ProvidesLoginViewModelFactory(
      RegistrationComponent.NewLoginActivityModule module,
      Provider<NewLoginActivity> activityProvider,
      Provider<NewLoginViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NewLoginViewModel get() {
    // The activity provider is read first and the factory provider second, on every call, before
    // the module method runs.
    return providesLoginViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static RegistrationComponent_NewLoginActivityModule_ProvidesLoginViewModelFactory create(
      RegistrationComponent.NewLoginActivityModule module,
      Provider<NewLoginActivity> activityProvider,
      Provider<NewLoginViewModelFactory> factoryProvider) {
    return new RegistrationComponent_NewLoginActivityModule_ProvidesLoginViewModelFactory(module, activityProvider, factoryProvider);
  }

  /**
   * Calls the module method directly with no providers involved.
   */
  public static NewLoginViewModel providesLoginViewModel(RegistrationComponent.NewLoginActivityModule instance,
      NewLoginActivity activity, NewLoginViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null view model never reaches the activity.
    return Preconditions.checkNotNull(instance.providesLoginViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
