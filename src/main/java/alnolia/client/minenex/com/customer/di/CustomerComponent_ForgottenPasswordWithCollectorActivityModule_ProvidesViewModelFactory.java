/*
 * Supplies the CredentialsViewModel for the forgotten-password activity graph. get() resolves the
 * activity and a CredentialsModelFactory from their providers, then passes both to the module's
 * providesViewModel. The result is checked for null before it is returned.
 */
package alnolia.client.minenex.com.customer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.presentation.CredentialsModelFactory;
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordWithCollectorActivity;

public final class CustomerComponent_ForgottenPasswordWithCollectorActivityModule_ProvidesViewModelFactory implements Factory<CredentialsViewModel> {
  /**
   * Module instance whose method actually builds the view model; this class only wires the
   * arguments into it.
   */
  private final CustomerComponent.ForgottenPasswordWithCollectorActivityModule module;

  private final Provider<ForgottenPasswordWithCollectorActivity> activityProvider;

  private final Provider<CredentialsModelFactory> factoryProvider;

  public CustomerComponent_ForgottenPasswordWithCollectorActivityModule_ProvidesViewModelFactory(
      CustomerComponent.ForgottenPasswordWithCollectorActivityModule module,
      Provider<ForgottenPasswordWithCollectorActivity> activityProvider,
      Provider<CredentialsModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Both providers are queried on every call and nothing is cached here, so how often a view model
   * is made depends on the module method and on any scope applied around this factory.
   */
  @Override
  public CredentialsViewModel get() {
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CustomerComponent_ForgottenPasswordWithCollectorActivityModule_ProvidesViewModelFactory create(
      CustomerComponent.ForgottenPasswordWithCollectorActivityModule module,
      Provider<ForgottenPasswordWithCollectorActivity> activityProvider,
      Provider<CredentialsModelFactory> factoryProvider) {
    return new CustomerComponent_ForgottenPasswordWithCollectorActivityModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }

  /**
   * Static form used by get() and by direct callers; a null from the module method becomes a
   * NullPointerException carrying the message below rather than being returned.
   */
  public static CredentialsViewModel providesViewModel(
      CustomerComponent.ForgottenPasswordWithCollectorActivityModule instance,
      ForgottenPasswordWithCollectorActivity activity, CredentialsModelFactory factory) {
    return Preconditions.checkNotNull(instance.providesViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
