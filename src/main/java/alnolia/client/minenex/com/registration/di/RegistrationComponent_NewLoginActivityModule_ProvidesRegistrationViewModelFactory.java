/*
 * Supplies a NewRegistrationViewModel for the login screen. get() fetches the NewLoginActivity and
 * NewRegistrationViewModelFactory from their providers and passes them to
 * NewLoginActivityModule.providesRegistrationViewModel. The result must be non-null or a
 * NullPointerException is thrown. With this provider and the login-view-model one, the login
 * activity module yields two distinct view models from the same activity instance. No result is
 * cached, so each get() calls the module again.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModelFactory;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity;

public final class RegistrationComponent_NewLoginActivityModule_ProvidesRegistrationViewModelFactory implements Factory<NewRegistrationViewModel> {
  /**
   * This is the same module type as the login view-model provider uses, but a different method is
   * called on it.
   */
  private final RegistrationComponent.NewLoginActivityModule module;

  private final Provider<NewLoginActivity> activityProvider;

  private final Provider<NewRegistrationViewModelFactory> factoryProvider;

  public RegistrationComponent_NewLoginActivityModule_ProvidesRegistrationViewModelFactory(
      RegistrationComponent.NewLoginActivityModule module,
      Provider<NewLoginActivity> activityProvider,
      Provider<NewRegistrationViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NewRegistrationViewModel get() {
    // Both providers are resolved on each call, activity first, then factory.
    return providesRegistrationViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static RegistrationComponent_NewLoginActivityModule_ProvidesRegistrationViewModelFactory create(
      RegistrationComponent.NewLoginActivityModule module,
      Provider<NewLoginActivity> activityProvider,
      Provider<NewRegistrationViewModelFactory> factoryProvider) {
    return new RegistrationComponent_NewLoginActivityModule_ProvidesRegistrationViewModelFactory(module, activityProvider, factoryProvider);
  }

  /**
   * Static entry point that runs the module method and its null check without a provider wrapper.
   */
  public static NewRegistrationViewModel providesRegistrationViewModel(
      RegistrationComponent.NewLoginActivityModule instance, NewLoginActivity activity,
      NewRegistrationViewModelFactory factory) {
    // A null return from the module becomes a NullPointerException with this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(instance.providesRegistrationViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
