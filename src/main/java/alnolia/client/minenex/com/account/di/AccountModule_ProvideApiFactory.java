/*
 * Builds an AccountApi by handing an ApiService and an EnvironmentConfiguration to
 * AccountModule.provideApi. get pulls both from their providers on each call and routes them
 * through the static provideApi, which refuses a null result. The factory keeps no built instance,
 * so each get returns whatever the module method produces on that call.
 */
package alnolia.client.minenex.com.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.repository.api.AccountApi;
import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class AccountModule_ProvideApiFactory
    implements Factory<AccountApi> {
  /**
   * This is the module whose provideApi builds the api. It is set once in the constructor, as are
   * both providers.
   */
  private final AccountModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public AccountModule_ProvideApiFactory(
      AccountModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AccountApi get() {
    // Both providers are read here, at call time rather than at construction, so their values are
    // fetched on every get.
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static AccountModule_ProvideApiFactory create(
      AccountModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new AccountModule_ProvideApiFactory(
        module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static AccountApi provideApi(
      AccountModule instance, ApiService apiService, EnvironmentConfiguration configuration) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        instance.provideApi(apiService, configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
