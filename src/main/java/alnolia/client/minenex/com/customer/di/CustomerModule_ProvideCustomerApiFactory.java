/*
 * Yields CustomerApi by the same steps as the anonymous variant, differing only in the module
 * method it calls: ApiService and EnvironmentConfiguration are taken from providers, passed to
 * CustomerModule.provideCustomerApi, and the result is checked for null.
 */
package alnolia.client.minenex.com.customer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi;

/**
 * Customer module provides an customer api.
 */
public final class CustomerModule_ProvideCustomerApiFactory implements Factory<CustomerApi> {
  /**
   * Holds the module whose provideCustomerApi constructs the API.
   */
  private final CustomerModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public CustomerModule_ProvideCustomerApiFactory(CustomerModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Each call resolves both providers again and calls the module again; reuse of a single API
   * instance has to come from scoping around this factory.
   */
  @Override
  public CustomerApi get() {
    return provideCustomerApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static CustomerModule_ProvideCustomerApiFactory create(CustomerModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new CustomerModule_ProvideCustomerApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  /**
   * A null return from the module throws a NullPointerException with this message instead of
   * passing null into the graph.
   */
  public static CustomerApi provideCustomerApi(CustomerModule instance, ApiService apiService,
      EnvironmentConfiguration appConfig) {
    return Preconditions.checkNotNull(instance.provideCustomerApi(apiService, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
