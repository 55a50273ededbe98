/*
 * Supplies the TbirdApi by passing an ApiService and an EnvironmentConfiguration, each fetched
 * from its provider when get() runs, to TbirdModule.provideApi. The static provideApi wraps that
 * call with a null check, so a null API object fails immediately instead of surfacing later.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.tbird.data.repository.api.TbirdApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TbirdModule_ProvideApiFactory implements Factory<TbirdApi> {
  private final TbirdModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public TbirdModule_ProvideApiFactory(TbirdModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TbirdApi get() {
    // No instance is cached here. Every get() asks both providers again and calls the module anew,
    // so repeated calls may yield distinct TbirdApi objects unless the module itself returns a
    // shared one.
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static TbirdModule_ProvideApiFactory create(TbirdModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new TbirdModule_ProvideApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static TbirdApi provideApi(TbirdModule instance, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
