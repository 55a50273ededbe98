package alnolia.client.minenex.com.rateapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi;
import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository;
import alnolia.client.minenex.com.rateapp.data.repository.preferences.RatePrefs;

/**
 * Builds RateAppRepository by calling RateAppModule.providesRateRepository with a RatePrefs and a
 * CustomerApi, each taken from its own provider. get() asks both providers on every call. The
 * static helper lets callers supply both values directly and rejects a null result.
 */
public final class RateAppModule_ProvidesRateRepositoryFactory implements Factory<RateAppRepository> {
  private final RateAppModule module;

  private final Provider<RatePrefs> prefsProvider;

  private final Provider<CustomerApi> customerApiProvider;

  public RateAppModule_ProvidesRateRepositoryFactory(RateAppModule module,
      Provider<RatePrefs> prefsProvider, Provider<CustomerApi> customerApiProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.customerApiProvider = customerApiProvider;
  }

  @Override
  public RateAppRepository get() {
    // Java evaluates arguments left to right, so the RatePrefs provider always runs before the
    // CustomerApi provider; this matters only if either provider has side effects.
    return providesRateRepository(module, prefsProvider.get(), customerApiProvider.get());
  }

  public static RateAppModule_ProvidesRateRepositoryFactory create(RateAppModule module,
      Provider<RatePrefs> prefsProvider, Provider<CustomerApi> customerApiProvider) {
    return new RateAppModule_ProvidesRateRepositoryFactory(module, prefsProvider, customerApiProvider);
  }

  public static RateAppRepository providesRateRepository(RateAppModule instance, RatePrefs prefs,
      CustomerApi customerApi) {
    // A null from the module throws a NullPointerException here, because the binding is not
    // declared nullable.
    return Preconditions.checkNotNull(instance.providesRateRepository(prefs, customerApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
