/*
 * Dagger factory that builds NectarPricesRepository from eight providers: context, api, offer DAO,
 * module prefs, app prefs, prices mapper, how-it-works repository and how-offers-work mapper. The
 * constructor and create only store the providers; nothing is fetched until get, which pulls one
 * value from each provider and passes them to newInstance. newInstance calls the repository
 * constructor directly, so it can also be used without any providers.
 */
package alnolia.client.minenex.com.yournectarprices.data.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.howoffers2.HowOffersWorkMapper;
import com.minenex.client.nectarprices.NectarPricesMapper;
import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs;

import alnolia.client.minenex.com.offer.data.repository.HowItWorksRepository;
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao;
import alnolia.client.minenex.com.yournectarprices.data.repository.api.NectarPricesApi;
import alnolia.client.minenex.com.yournectarprices.data.repository.preferences.Prefs;

public final class NectarPricesRepository_Factory implements Factory {
  /**
   * Each field is read only in get; a null provider is not noticed until get calls it and throws
   * NullPointerException.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NectarPricesApi> apiProvider;

  private final Provider<OfferDao> daoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<NectarPricesMapper> mapperProvider;

  private final Provider<HowItWorksRepository> howItWorksRepositoryProvider;

  private final Provider<HowOffersWorkMapper> howOffersWorkMapperProvider;

  /**
   * Parameter order must match the repository constructor's argument order, which get and
   * newInstance pass through unchanged.
   */
  public NectarPricesRepository_Factory(Provider<Context> contextProvider,
      Provider<NectarPricesApi> apiProvider, Provider<OfferDao> daoProvider,
      Provider<Prefs> prefsProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<NectarPricesMapper> mapperProvider,
      Provider<HowItWorksRepository> howItWorksRepositoryProvider,
      Provider<HowOffersWorkMapper> howOffersWorkMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.mapperProvider = mapperProvider;
    this.howItWorksRepositoryProvider = howItWorksRepositoryProvider;
    this.howOffersWorkMapperProvider = howOffersWorkMapperProvider;
  }

  @Override
  public NectarPricesRepository get() {
    // Every call asks each of the eight providers once, in parameter order, and builds a new
    // repository; two calls mean sixteen provider calls and two repositories, with sharing decided
    // by each provider's scope.
    return newInstance(contextProvider.get(), apiProvider.get(), daoProvider.get(), prefsProvider.get(), appPrefsProvider.get(), mapperProvider.get(), howItWorksRepositoryProvider.get(), howOffersWorkMapperProvider.get());
  }

  /**
   * Same as the constructor; keeps no state of its own beyond the new factory.
   */
  public static NectarPricesRepository_Factory create(Provider<Context> contextProvider,
      Provider<NectarPricesApi> apiProvider, Provider<OfferDao> daoProvider,
      Provider<Prefs> prefsProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<NectarPricesMapper> mapperProvider,
      Provider<HowItWorksRepository> howItWorksRepositoryProvider,
      Provider<HowOffersWorkMapper> howOffersWorkMapperProvider) {
    return new NectarPricesRepository_Factory(contextProvider, apiProvider, daoProvider, prefsProvider, appPrefsProvider, mapperProvider, howItWorksRepositoryProvider, howOffersWorkMapperProvider);
  }

  /**
   * Passes its arguments straight to the constructor, so callers supply already resolved
   * dependencies in the same order.
   */
  public static NectarPricesRepository newInstance(Context context, NectarPricesApi api,
      OfferDao dao, Prefs prefs, AppPrefs appPrefs, NectarPricesMapper mapper,
      HowItWorksRepository howItWorksRepository, HowOffersWorkMapper howOffersWorkMapper) {
    return new NectarPricesRepository(context, api, dao, prefs, appPrefs, mapper, howItWorksRepository, howOffersWorkMapper);
  }
}
