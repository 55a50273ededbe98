/*
 * Builds OfferEventRepository objects by taking an API, a DAO, a mapper and a ConsentManager from
 * four providers and passing them to the repository constructor. Each get() call asks every
 * provider again, so whether these dependencies are shared depends on how each provider is scoped.
 */
package com.minenex.client.alnolia.analytics.data.repository;

import com.minenex.client.tracking2.ConsentManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.alnolia.analytics.data.repository.api.OfferEventApi;
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventDao;
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventMapper;

public final class OfferEventRepository_Factory implements Factory<OfferEventRepository> {
  private final Provider<ConsentManager> cookieConsentProvider;

  private final Provider<OfferEventDao> offerEventDaoProvider;

  private final Provider<OfferEventMapper> offerEventMapperProvider;

  private final Provider<OfferEventApi> apiProvider;

  /**
   * The parameters arrive in API, DAO, mapper, consent order. The fields are assigned in a
   * different order, but each field takes the parameter of the same name.
   */
  public OfferEventRepository_Factory(Provider<OfferEventApi> apiProvider,
      Provider<OfferEventDao> offerEventDaoProvider,
      Provider<OfferEventMapper> offerEventMapperProvider,
      Provider<ConsentManager> cookieConsentProvider) {
    this.cookieConsentProvider = cookieConsentProvider;
    this.offerEventDaoProvider = offerEventDaoProvider;
    this.offerEventMapperProvider = offerEventMapperProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferEventRepository get() {
    // Each provider is resolved in the constructor's argument order, and a new repository is built
    // on every call.
    return newInstance(apiProvider.get(), offerEventDaoProvider.get(), offerEventMapperProvider.get(), cookieConsentProvider.get());
  }

  /**
   * This static shortcut wraps the constructor, so callers holding providers need not use new.
   */
  public static OfferEventRepository_Factory create(Provider<OfferEventApi> apiProvider,
      Provider<OfferEventDao> offerEventDaoProvider,
      Provider<OfferEventMapper> offerEventMapperProvider,
      Provider<ConsentManager> cookieConsentProvider) {
    return new OfferEventRepository_Factory(apiProvider, offerEventDaoProvider, offerEventMapperProvider, cookieConsentProvider);
  }

  /**
   * This builds a repository from dependencies that are already resolved, without going through
   * providers.
   */
  public static OfferEventRepository newInstance(OfferEventApi api, OfferEventDao offerEventDao,
      OfferEventMapper offerEventMapper, ConsentManager cookieConsent) {
    return new OfferEventRepository(api, offerEventDao, offerEventMapper, cookieConsent);
  }
}
