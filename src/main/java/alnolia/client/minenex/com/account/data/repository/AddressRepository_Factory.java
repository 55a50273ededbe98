package alnolia.client.minenex.com.account.data.repository;

import com.minenex.client.M8.c;
import com.minenex.client.N8.a;

import alnolia.client.minenex.com.account.data.repository.api.AccountApi;
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs;
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi;

/**
 * Same shape as AccountRepository_Factory, but customerApiProvider here holds an
 * AnonymousCustomerApi, not a CustomerApi. The two are different types and are not
 * interchangeable.
 */
public final class AddressRepository_Factory implements c {
  private final a<AccountApi> apiProvider;

  private final a<AnonymousCustomerApi> customerApiProvider;

  private final a<Prefs> prefsProvider;

  public AddressRepository_Factory(a<AccountApi> apiProvider,
      a<AnonymousCustomerApi> customerApiProvider, a<Prefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.customerApiProvider = customerApiProvider;
    this.prefsProvider = prefsProvider;
  }

  public static AddressRepository_Factory create(a<AccountApi> apiProvider,
      a<AnonymousCustomerApi> customerApiProvider, a<Prefs> prefsProvider) {
    return new AddressRepository_Factory(apiProvider, customerApiProvider, prefsProvider);
  }

  public static AddressRepository newInstance(AccountApi api, AnonymousCustomerApi customerApi,
      Prefs prefs) {
    return new AddressRepository(api, customerApi, prefs);
  }

  @Override
  public AddressRepository get() {
    // Returns a new AddressRepository per call. Sources are read in constructor order: api,
    // customer API, prefs.
    return newInstance(apiProvider.get(), customerApiProvider.get(), prefsProvider.get());
  }
}
