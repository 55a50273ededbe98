/*
 * Dagger factory for OfferRepository, which needs seven collaborators: the offer API, DAO,
 * preferences, offer and sponsor entity mappers, environment config and HowItWorksRepository.
 * create and the constructor only store providers. get resolves every provider and hands the
 * results to newInstance, which calls the OfferRepository constructor, so each get builds a new
 * repository.
 */
package alnolia.client.minenex.com.offer.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.audio.EnvironmentConfig;

import alnolia.client.minenex.com.offer.data.repository.api.OfferApi;
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao;
import alnolia.client.minenex.com.offer.data.repository.database.mapper.OfferEntityMapper;
import alnolia.client.minenex.com.offer.data.repository.database.mapper.SponsorEntityMapper;
import alnolia.client.minenex.com.offer.data.repository.preferences.OfferPrefs;

public final class OfferRepository_Factory implements Factory {
  /**
   * Providers are held unresolved, so no dependency is fetched until get is called.
   */
  private final Provider<OfferApi> apiProvider;

  private final Provider<OfferDao> daoProvider;

  private final Provider<OfferPrefs> prefsProvider;

  private final Provider<OfferEntityMapper> mapperProvider;

  private final Provider<SponsorEntityMapper> sponsorMapperProvider;

  private final Provider<EnvironmentConfig> environmentConfigurationProvider;

  private final Provider<HowItWorksRepository> howItWorksRepositoryProvider;

  public OfferRepository_Factory(Provider<OfferApi> apiProvider, Provider<OfferDao> daoProvider,
      Provider<OfferPrefs> prefsProvider, Provider<OfferEntityMapper> mapperProvider,
      Provider<SponsorEntityMapper> sponsorMapperProvider,
      Provider<EnvironmentConfig> environmentConfigurationProvider,
      Provider<HowItWorksRepository> howItWorksRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
    this.mapperProvider = mapperProvider;
    this.sponsorMapperProvider = sponsorMapperProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.howItWorksRepositoryProvider = howItWorksRepositoryProvider;
  }

  @Override
  public OfferRepository get() {
    // All seven providers are read on each call, left to right in constructor order; whether the
    // same API or DAO is shared across repositories depends on how those providers are bound.
    return newInstance(apiProvider.get(), daoProvider.get(), prefsProvider.get(), mapperProvider.get(), sponsorMapperProvider.get(), environmentConfigurationProvider.get(), howItWorksRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it invokes no provider.
   */
  public static OfferRepository_Factory create(Provider<OfferApi> apiProvider,
      Provider<OfferDao> daoProvider, Provider<OfferPrefs> prefsProvider,
      Provider<OfferEntityMapper> mapperProvider, Provider<SponsorEntityMapper> sponsorMapperProvider,
      Provider<EnvironmentConfig> environmentConfigurationProvider,
      Provider<HowItWorksRepository> howItWorksRepositoryProvider) {
    return new OfferRepository_Factory(apiProvider, daoProvider, prefsProvider, mapperProvider, sponsorMapperProvider, environmentConfigurationProvider, howItWorksRepositoryProvider);
  }

  /**
   * Builds from seven ready objects, with no providers involved.
   */
  public static OfferRepository newInstance(OfferApi api, OfferDao dao, OfferPrefs prefs,
      OfferEntityMapper mapper, SponsorEntityMapper sponsorMapper,
      EnvironmentConfig environmentConfiguration, HowItWorksRepository howItWorksRepository) {
    return new OfferRepository(api, dao, prefs, mapper, sponsorMapper, environmentConfiguration, howItWorksRepository);
  }
}
