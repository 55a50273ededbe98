/*
 * Dagger factory that supplies WalletApi by calling WalletModule.provideApi with an ApiService and
 * an EnvironmentConfiguration drawn from its providers. On every call, get() resolves both
 * providers and passes them, with the held module instance, to the static provideApi(), which
 * rejects a null result.
 */
package alnolia.client.minenex.com.wallet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.wallet.data.api.WalletApi;

public final class WalletModule_ProvideApiFactory implements Factory<WalletApi> {
  /**
   * Module instance whose provideApi method builds the API. It is passed in rather than created
   * here.
   */
  private final WalletModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public WalletModule_ProvideApiFactory(WalletModule module, Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public WalletApi get() {
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static WalletModule_ProvideApiFactory create(WalletModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new WalletModule_ProvideApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static WalletApi provideApi(WalletModule instance, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    // If the module method returns null, Preconditions.checkNotNull throws NullPointerException
    // with this message, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideApi(apiService, environmentConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
