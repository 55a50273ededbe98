/*
 * Produces a RegistrationViewModel on request by calling the activity module's providesViewModel
 * with the current RegistrationActivity and RegistrationViewModelFactory, each pulled from its
 * provider at that moment. Both get() and the static providesViewModel go through the same null
 * check, so a module method that returns null throws a NullPointerException here instead of
 * reaching an injection site.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.RegistrationViewModelFactory;
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationActivity;

public final class RegistrationComponent_RegistrationActivityModule_ProvidesViewModelFactory implements Factory<RegistrationViewModel> {
  /**
   * Module instance whose providesViewModel method does the real construction.
   */
  private final RegistrationComponent.RegistrationActivityModule module;

  private final Provider<RegistrationActivity> activityProvider;

  private final Provider<RegistrationViewModelFactory> factoryProvider;

  public RegistrationComponent_RegistrationActivityModule_ProvidesViewModelFactory(
      RegistrationComponent.RegistrationActivityModule module, Provider<RegistrationActivity> activityProvider,
      Provider<RegistrationViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Nothing is cached, so each call resolves both providers again and asks the module for a new
    // result.
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * Static creator; it only stores the arguments and resolves no provider until get() runs.
   */
  public static RegistrationComponent_RegistrationActivityModule_ProvidesViewModelFactory create(
      RegistrationComponent.RegistrationActivityModule module, Provider<RegistrationActivity> activityProvider,
      Provider<RegistrationViewModelFactory> factoryProvider) {
    return new RegistrationComponent_RegistrationActivityModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static RegistrationViewModel providesViewModel(RegistrationComponent.RegistrationActivityModule instance,
      RegistrationActivity activity, RegistrationViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.providesViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
