/*
 * Dagger factory for RateAppRepository. get takes a RatePrefs and a CustomerApi from their
 * providers, in that order, and hands them to newInstance, which calls the constructor. create
 * wraps the two providers in a new factory.
 */
package alnolia.client.minenex.com.rateapp.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi;
import alnolia.client.minenex.com.rateapp.data.repository.preferences.RatePrefs;

public final class RateAppRepository_Factory implements Factory {
  private final Provider<RatePrefs> ratePrefsProvider;

  private final Provider<CustomerApi> customerApiProvider;

  public RateAppRepository_Factory(Provider<RatePrefs> ratePrefsProvider,
      Provider<CustomerApi> customerApiProvider) {
    this.ratePrefsProvider = ratePrefsProvider;
    this.customerApiProvider = customerApiProvider;
  }

  @Override
  public RateAppRepository get() {
    // Providers are read on every call, and newInstance constructs again, so each get returns a
    // new repository.
    return newInstance(ratePrefsProvider.get(), customerApiProvider.get());
  }

  public static RateAppRepository_Factory create(Provider<RatePrefs> ratePrefsProvider,
      Provider<CustomerApi> customerApiProvider) {
    return new RateAppRepository_Factory(ratePrefsProvider, customerApiProvider);
  }

  public static RateAppRepository newInstance(RatePrefs ratePrefs, CustomerApi customerApi) {
    return new RateAppRepository(ratePrefs, customerApi);
  }
}
