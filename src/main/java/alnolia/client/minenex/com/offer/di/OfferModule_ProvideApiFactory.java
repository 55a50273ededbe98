/*
 * Supplies the OfferApi by passing an ApiService and an EnvironmentConfiguration from their
 * providers to the module's provideApi method. get() reads both providers, ApiService first, and
 * hands them to the static provideApi, which calls the module and rejects a null result. create
 * builds the factory from the module and both providers.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.offer.data.repository.api.OfferApi;

public final class OfferModule_ProvideApiFactory implements Factory<OfferApi> {
  private final OfferModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public OfferModule_ProvideApiFactory(OfferModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public OfferApi get() {
    // Both providers are asked afresh on every call, and this class keeps no result between calls.
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static OfferModule_ProvideApiFactory create(OfferModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new OfferModule_ProvideApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static OfferApi provideApi(OfferModule instance, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null OfferApi.
    return Preconditions.checkNotNull(instance.provideApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
