/*
 * Dagger factory for NewestRegistrationRepository. It holds a provider for the registration API
 * and one for the anonymous customer API. get reads both and passes them to newInstance, which
 * constructs the repository. create wraps the providers in a new factory.
 */
package alnolia.client.minenex.com.registration.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi;
import alnolia.client.minenex.com.registration.data.repository.api.NewRegistrationApi;

public final class NewestRegistrationRepository_Factory implements Factory {
  private final Provider<NewRegistrationApi> apiProvider;

  private final Provider<AnonymousCustomerApi> customerApiProvider;

  public NewestRegistrationRepository_Factory(Provider<NewRegistrationApi> apiProvider,
      Provider<AnonymousCustomerApi> customerApiProvider) {
    this.apiProvider = apiProvider;
    this.customerApiProvider = customerApiProvider;
  }

  @Override
  public NewestRegistrationRepository get() {
    // The argument order must match the constructor: registration API first, anonymous customer
    // API second. Each call yields a new repository.
    return newInstance(apiProvider.get(), customerApiProvider.get());
  }

  public static NewestRegistrationRepository_Factory create(
      Provider<NewRegistrationApi> apiProvider,
      Provider<AnonymousCustomerApi> customerApiProvider) {
    return new NewestRegistrationRepository_Factory(apiProvider, customerApiProvider);
  }

  public static NewestRegistrationRepository newInstance(NewRegistrationApi api,
      AnonymousCustomerApi customerApi) {
    return new NewestRegistrationRepository(api, customerApi);
  }
}
