/*
 * Supplies NewRegistrationViewModel for NewRegistrationActivity. get() pulls the activity and the
 * NewRegistrationViewModelFactory from their providers and passes them to
 * NewRegistrationActivityModule.providesViewModel. A null result is turned into a
 * NullPointerException with a fixed message. The static create method builds an instance from the
 * module and two providers, and the static providesViewModel exposes the null-checked module call
 * on its own. Each get() runs the module method anew, because nothing is stored between calls.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModelFactory;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationActivity;

public final class RegistrationComponent_NewRegistrationActivityModule_ProvidesViewModelFactory implements Factory<NewRegistrationViewModel> {
  /**
   * This is the module whose providesViewModel method builds the view model.
   */
  private final RegistrationComponent.NewRegistrationActivityModule module;

  private final Provider<NewRegistrationActivity> activityProvider;

  private final Provider<NewRegistrationViewModelFactory> factoryProvider;

  public RegistrationComponent_NewRegistrationActivityModule_ProvidesViewModelFactory(
      RegistrationComponent.NewRegistrationActivityModule module,
      Provider<NewRegistrationActivity> activityProvider,
      Provider<NewRegistrationViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NewRegistrationViewModel get() {
    // The activity provider is consulted first and the factory provider second, each time get() is
    // called.
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static RegistrationComponent_NewRegistrationActivityModule_ProvidesViewModelFactory create(
      RegistrationComponent.NewRegistrationActivityModule module,
      Provider<NewRegistrationActivity> activityProvider,
      Provider<NewRegistrationViewModelFactory> factoryProvider) {
    return new RegistrationComponent_NewRegistrationActivityModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }

  /**
   * Accepts values already in hand, so it can be used without going through providers.
   */
  public static NewRegistrationViewModel providesViewModel(
      RegistrationComponent.NewRegistrationActivityModule instance, NewRegistrationActivity activity,
      NewRegistrationViewModelFactory factory) {
    // Enforces the non-null contract: a null from the module throws immediately, with the message
    // shown.
    return Preconditions.checkNotNull(instance.providesViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
