/*
 * Supplies the double-up API object that the double-up module builds from the shared API service
 * and the environment configuration. Both inputs come from providers read at each get(). The
 * static provideApi makes the module call and refuses a null result.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.doubleup.data.repository.api.DoubleUpApi;

public final class DoubleUpModule_ProvideApiFactory implements Factory<DoubleUpApi> {
  private final DoubleUpModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The configuration is passed to the module together with the API service, and this class does
   * not inspect it.
   */
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public DoubleUpModule_ProvideApiFactory(
      DoubleUpModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DoubleUpApi get() {
    // The service is fetched before the configuration, and the module is then called once per
    // get().
    return provideApi(
        module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static DoubleUpModule_ProvideApiFactory create(
      DoubleUpModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new DoubleUpModule_ProvideApiFactory(
        module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static DoubleUpApi provideApi(
      DoubleUpModule module,
      ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    // A null API from the module raises a NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideApi(apiService, environmentConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
