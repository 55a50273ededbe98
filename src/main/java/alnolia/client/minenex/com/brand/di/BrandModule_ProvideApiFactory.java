/*
 * Supplies the BrandApi by passing an ApiService and the EnvironmentConfiguration to
 * BrandModule.provideApi. get() reads both providers each time, apiService first, and the static
 * provideApi turns a null result into a NullPointerException. Any single-instance behaviour has to
 * come from a scoping wrapper around this factory, not from this class.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.brand.data.repository.api.BrandApi;

public final class BrandModule_ProvideApiFactory implements Factory<BrandApi> {
  private final BrandModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Resolved lazily along with the ApiService, so neither is touched until get() is called.
   */
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public BrandModule_ProvideApiFactory(BrandModule module, Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BrandApi get() {
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static BrandModule_ProvideApiFactory create(BrandModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new BrandModule_ProvideApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  /**
   * Both arguments go to the module unchanged; only the returned BrandApi is checked for null.
   */
  public static BrandApi provideApi(BrandModule module, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    return Preconditions.checkNotNull(module.provideApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
