/*
 * Builds HomeApiRepository objects for javax.inject. The factory keeps providers for a HomeApi and
 * a PodsMapper, and get() takes one value from each and passes them to newInstance, which calls
 * the repository constructor; create is a static shorthand for the constructor.
 */
package com.minenex.client.alnolia.homenew.data.repository;

import com.minenex.client.alnolia.homenew.data.repository.api.HomeApi;
import com.minenex.client.alnolia.homenew.data.repository.api.model.PodsMapper;

import javax.inject.Provider;

public final class HomeApiRepository_Factory implements Provider<HomeApiRepository> {
  private final Provider<HomeApi> apiProvider;

  private final Provider<PodsMapper> mapperV2Provider;

  public HomeApiRepository_Factory(Provider<HomeApi> apiProvider,
      Provider<PodsMapper> mapperV2Provider) {
    this.apiProvider = apiProvider;
    this.mapperV2Provider = mapperV2Provider;
  }

  @Override
  public HomeApiRepository get() {
    // Both providers are asked again on every call, so whether repositories share their HomeApi or
    // mapper depends on the providers passed in.
    return newInstance(apiProvider.get(), mapperV2Provider.get());
  }

  public static HomeApiRepository_Factory create(Provider<HomeApi> apiProvider,
      Provider<PodsMapper> mapperV2Provider) {
    return new HomeApiRepository_Factory(apiProvider, mapperV2Provider);
  }

  public static HomeApiRepository newInstance(HomeApi api, PodsMapper mapperV2) {
    return new HomeApiRepository(api, mapperV2);
  }
}
