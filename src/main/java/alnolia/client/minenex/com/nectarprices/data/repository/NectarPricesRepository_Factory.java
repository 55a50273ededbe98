/*
 * Builds NectarPricesRepository instances for javax.inject from six dependencies: the prices API,
 * the offer DAO, two preference stores and two mappers. The constructor captures the providers
 * once. Each get() asks every provider for a value and passes the results into the repository
 * constructor. Whether those dependencies are shared or fresh therefore depends on the providers
 * supplied.
 */
package alnolia.client.minenex.com.nectarprices.data.repository;

import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs;

import javax.inject.Provider;

import alnolia.client.minenex.com.nectarprices.data.repository.api.NectarPricesApi;
import alnolia.client.minenex.com.nectarprices.data.repository.api.model.mapper.NectarPricesAvailabilityMapper;
import alnolia.client.minenex.com.nectarprices.data.repository.preferences.Prefs;
import alnolia.client.minenex.com.nectarprices.domain.model.NectarPricesMapper;
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao;

public final class NectarPricesRepository_Factory implements Provider<NectarPricesRepository> {
  private final Provider<NectarPricesApi> apiProvider;

  private final Provider<OfferDao> daoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<NectarPricesMapper> mapperProvider;

  private final Provider<NectarPricesAvailabilityMapper> availabilityMapperProvider;

  public NectarPricesRepository_Factory(Provider<NectarPricesApi> apiProvider,
      Provider<OfferDao> daoProvider, Provider<Prefs> prefsProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<NectarPricesMapper> mapperProvider,
      Provider<NectarPricesAvailabilityMapper> availabilityMapperProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.mapperProvider = mapperProvider;
    this.availabilityMapperProvider = availabilityMapperProvider;
  }

  @Override
  public NectarPricesRepository get() {
    // A new repository is created on every call, and nothing is cached in this factory.
    return newInstance(apiProvider.get(), daoProvider.get(), prefsProvider.get(), appPrefsProvider.get(), mapperProvider.get(), availabilityMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this returns a new factory on each call, because each
   * factory is tied to the providers it is given.
   */
  public static NectarPricesRepository_Factory create(Provider<NectarPricesApi> apiProvider,
      Provider<OfferDao> daoProvider, Provider<Prefs> prefsProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<NectarPricesMapper> mapperProvider,
      Provider<NectarPricesAvailabilityMapper> availabilityMapperProvider) {
    return new NectarPricesRepository_Factory(
        apiProvider, daoProvider, prefsProvider, appPrefsProvider, mapperProvider, availabilityMapperProvider);
  }

  /**
   * Lets callers build a repository directly from dependencies they already have, bypassing the
   * providers; get() goes through it so that both paths use the same constructor.
   */
  public static NectarPricesRepository newInstance(NectarPricesApi api, OfferDao dao, Prefs prefs,
      AppPrefs appPrefs, NectarPricesMapper mapper,
      NectarPricesAvailabilityMapper availabilityMapper) {
    return new NectarPricesRepository(api, dao, prefs, appPrefs, mapper, availabilityMapper);
  }
}
