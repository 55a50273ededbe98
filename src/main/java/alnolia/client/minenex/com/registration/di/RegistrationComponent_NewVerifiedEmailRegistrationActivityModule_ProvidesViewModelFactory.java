/*
 * Supplies NewRegistrationViewModel for NewVerifiedEmailRegistrationActivity. get() reads the
 * activity and the shared NewRegistrationViewModelFactory from their providers and passes them to
 * NewVerifiedEmailRegistrationActivityModule.providesViewModel, which returns the view model. A
 * null result causes a NullPointerException with a fixed message. This provider produces the same
 * view-model type as the one for NewRegistrationActivity, but it calls the verified-email module's
 * method with the verified-email activity. No instance is kept between calls.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModelFactory;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity;

public final class RegistrationComponent_NewVerifiedEmailRegistrationActivityModule_ProvidesViewModelFactory implements Factory<NewRegistrationViewModel> {
  /**
   * This is the verified-email activity's module, not the plain registration one, so the
   * verified-email module's providesViewModel runs.
   */
  private final RegistrationComponent.NewVerifiedEmailRegistrationActivityModule module;

  private final Provider<NewVerifiedEmailRegistrationActivity> activityProvider;

  private final Provider<NewRegistrationViewModelFactory> factoryProvider;

  public RegistrationComponent_NewVerifiedEmailRegistrationActivityModule_ProvidesViewModelFactory(
      RegistrationComponent.NewVerifiedEmailRegistrationActivityModule module,
      Provider<NewVerifiedEmailRegistrationActivity> activityProvider,
      Provider<NewRegistrationViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NewRegistrationViewModel get() {
    // The activity is resolved before the factory on every call, and both are passed straight to
    // the module.
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static RegistrationComponent_NewVerifiedEmailRegistrationActivityModule_ProvidesViewModelFactory create(
      RegistrationComponent.NewVerifiedEmailRegistrationActivityModule module,
      Provider<NewVerifiedEmailRegistrationActivity> activityProvider,
      Provider<NewRegistrationViewModelFactory> factoryProvider) {
    return new RegistrationComponent_NewVerifiedEmailRegistrationActivityModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }

  /**
   * Static form of the module call, for callers that already hold the module, activity and
   * factory.
   */
  public static NewRegistrationViewModel providesViewModel(
      RegistrationComponent.NewVerifiedEmailRegistrationActivityModule instance,
      NewVerifiedEmailRegistrationActivity activity, NewRegistrationViewModelFactory factory) {
    // Turns a null from the module into an immediate NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
