/*
 * Supplies AddressRepository objects from three stored providers, on the same path as the other
 * factories here: get pulls an AccountApi, an AnonymousCustomerApi and a Prefs, and newInstance
 * builds the repository from them.
 */
package alnolia.client.minenex.com.account.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.repository.api.AccountApi;
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs;
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi;

public final class AddressRepository_Factory implements Factory {
  private final Provider<AccountApi> apiProvider;

  /**
   * Holds the AnonymousCustomerApi source; the field and parameter named customerApi carry that
   * type, not CustomerApi.
   */
  private final Provider<AnonymousCustomerApi> customerApiProvider;

  private final Provider<Prefs> prefsProvider;

  public AddressRepository_Factory(Provider<AccountApi> apiProvider,
      Provider<AnonymousCustomerApi> customerApiProvider, Provider<Prefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.customerApiProvider = customerApiProvider;
    this.prefsProvider = prefsProvider;
  }

  public static AddressRepository_Factory create(Provider<AccountApi> apiProvider,
      Provider<AnonymousCustomerApi> customerApiProvider, Provider<Prefs> prefsProvider) {
    return new AddressRepository_Factory(apiProvider, customerApiProvider, prefsProvider);
  }

  public static AddressRepository newInstance(AccountApi api, AnonymousCustomerApi customerApi,
      Prefs prefs) {
    return new AddressRepository(api, customerApi, prefs);
  }

  @Override
  public AddressRepository get() {
    // A fresh repository comes out of each call, since this factory caches no instance.
    return newInstance(apiProvider.get(), customerApiProvider.get(), prefsProvider.get());
  }
}
