/*
 * Supplies a BalanceApi by passing an ApiService and an EnvironmentConfiguration, each taken from
 * its own Provider, into BalanceModule.provideCustomerApi. The factory keeps no result of its own.
 * Every get() therefore asks both providers again and calls the module method again. Whether those
 * dependencies are shared between calls depends on the providers passed in, not on this class.
 */
package alnolia.client.minenex.com.balance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.data.repository.api.BalanceApi;
import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class BalanceModule_ProvideCustomerApiFactory implements Factory<BalanceApi> {
  private final BalanceModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public BalanceModule_ProvideCustomerApiFactory(BalanceModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BalanceApi get() {
    // Java evaluates arguments left to right, so the ApiService is requested before the
    // EnvironmentConfiguration.
    return provideCustomerApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static BalanceModule_ProvideCustomerApiFactory create(BalanceModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new BalanceModule_ProvideCustomerApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static BalanceApi provideCustomerApi(BalanceModule instance, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideCustomerApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
