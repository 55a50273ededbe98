/*
 * Produces AnonymousCustomerApi for Dagger by taking an ApiService and an EnvironmentConfiguration
 * from providers and passing both to CustomerModule.provideAnonymousCustomerApi. A null result is
 * rejected before it is returned.
 */
package alnolia.client.minenex.com.customer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi;

public final class CustomerModule_ProvideAnonymousCustomerApiFactory implements Factory<AnonymousCustomerApi> {
  /**
   * Module instance whose provide method builds the API; this factory only supplies the arguments.
   */
  private final CustomerModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public CustomerModule_ProvideAnonymousCustomerApiFactory(CustomerModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Both providers are resolved on each call, ApiService first and then EnvironmentConfiguration.
   * The API is requested from the module again each time, because no caching happens here.
   */
  @Override
  public AnonymousCustomerApi get() {
    return provideAnonymousCustomerApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static CustomerModule_ProvideAnonymousCustomerApiFactory create(CustomerModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new CustomerModule_ProvideAnonymousCustomerApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  /**
   * Static path shared by get() and by direct callers; a null from the module becomes a
   * NullPointerException with the message shown.
   */
  public static AnonymousCustomerApi provideAnonymousCustomerApi(CustomerModule instance,
      ApiService apiService, EnvironmentConfiguration appConfig) {
    return Preconditions.checkNotNull(instance.provideAnonymousCustomerApi(apiService, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
