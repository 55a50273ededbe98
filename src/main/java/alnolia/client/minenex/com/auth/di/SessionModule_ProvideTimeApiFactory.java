/*
 * Supplies the TimeApi binding. get() pulls an ApiService and an EnvironmentConfiguration from
 * their providers and passes them to the module's provideTimeApi. The module instance is fixed at
 * construction and shared by all calls, while the providers are asked anew on each get().
 */
package alnolia.client.minenex.com.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.api.TimeApi;
import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class SessionModule_ProvideTimeApiFactory implements Factory<TimeApi> {
  private final SessionModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public SessionModule_ProvideTimeApiFactory(SessionModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TimeApi get() {
    // Dependencies are resolved in parameter order, service first and configuration second, before
    // the module method is invoked.
    return provideTimeApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static SessionModule_ProvideTimeApiFactory create(SessionModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new SessionModule_ProvideTimeApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  /**
   * Static, so a component can call it directly with resolved arguments. checkNotNull turns a null
   * return from the module into an immediate NullPointerException.
   */
  public static TimeApi provideTimeApi(SessionModule module, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    return Preconditions.checkNotNull(module.provideTimeApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
