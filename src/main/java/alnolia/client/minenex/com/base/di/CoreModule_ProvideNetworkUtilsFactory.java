/*
 * Supplies NetworkUtils by handing the Application from the injected Provider to
 * CoreModule.provideNetworkUtils. Because the factory keeps only its module and provider, every
 * get() repeats both steps and yields whatever the module returns for that call.
 */
package alnolia.client.minenex.com.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.NetworkUtils;

public final class CoreModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideNetworkUtilsFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module, applicationProvider.get());
  }

  public static CoreModule_ProvideNetworkUtilsFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideNetworkUtilsFactory(module, applicationProvider);
  }

  public static NetworkUtils provideNetworkUtils(CoreModule instance, Application application) {
    // A null from the module fails here with a NullPointerException and this message. Callers that
    // already hold an Application can call this static method directly.
    return Preconditions.checkNotNull(instance.provideNetworkUtils(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
