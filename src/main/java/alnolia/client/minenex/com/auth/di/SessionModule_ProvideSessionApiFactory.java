/*
 * Supplies the SessionApi binding. get() resolves an ApiService and an EnvironmentConfiguration
 * through their providers and hands them to the module's provideSessionApi. The same captured
 * module serves every call, while the providers are queried again on each get().
 */
package alnolia.client.minenex.com.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.api.SessionApi;
import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class SessionModule_ProvideSessionApiFactory implements Factory<SessionApi> {
  private final SessionModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public SessionModule_ProvideSessionApiFactory(SessionModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SessionApi get() {
    // The providers run first, so the module method only ever receives values that were already
    // resolved.
    return provideSessionApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static SessionModule_ProvideSessionApiFactory create(SessionModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new SessionModule_ProvideSessionApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  /**
   * Static, so a component holding resolved arguments can call it without a factory instance. A
   * null result from the module throws a NullPointerException at this point instead of being
   * injected silently.
   */
  public static SessionApi provideSessionApi(SessionModule module, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    return Preconditions.checkNotNull(module.provideSessionApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
