/*
 * Supplies the HotelsApi binding. get() pulls an ApiService and an EnvironmentConfiguration from
 * their providers, passes both to the module's provideHotelsApi, and returns the result. The
 * module instance is captured once at construction and reused on every call, while both providers
 * are asked again on each get().
 */
package alnolia.client.minenex.com.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.api.HotelsApi;
import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class SessionModule_ProvideHotelsApiFactory implements Factory<HotelsApi> {
  private final SessionModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public SessionModule_ProvideHotelsApiFactory(SessionModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public HotelsApi get() {
    // Both dependencies are resolved before the module method runs, so a failure in either
    // provider stops construction before the module is reached.
    return provideHotelsApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static SessionModule_ProvideHotelsApiFactory create(SessionModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new SessionModule_ProvideHotelsApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  /**
   * Static, so a component that already has resolved arguments can call it directly. If the module
   * returns null, checkNotNull throws a NullPointerException here instead of letting null reach
   * the classes that inject HotelsApi.
   */
  public static HotelsApi provideHotelsApi(SessionModule module, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    return Preconditions.checkNotNull(module.provideHotelsApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
