/*
 * Builds the TransactionApi by getting an ApiService and an EnvironmentConfiguration from their
 * providers and passing both to TransactionModule.provideTransactionApi. The factory caches
 * nothing, so each get asks the module again. The static provide method accepts ready values, and
 * a null result throws NullPointerException.
 */
package alnolia.client.minenex.com.transaction.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.transaction.data.repository.api.TransactionApi;

public final class TransactionModule_ProvideTransactionApiFactory implements Factory<TransactionApi> {
  private final TransactionModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public TransactionModule_ProvideTransactionApiFactory(TransactionModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TransactionApi get() {
    // Both providers are read on each call, apiService first.
    return provideTransactionApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static TransactionModule_ProvideTransactionApiFactory create(TransactionModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    // Only stores the module and providers; nothing is resolved until get.
    return new TransactionModule_ProvideTransactionApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static TransactionApi provideTransactionApi(TransactionModule instance,
      ApiService apiService, EnvironmentConfiguration environmentConfiguration) {
    // Rejects a null API from the module with this message.
    return Preconditions.checkNotNull(instance.provideTransactionApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
