/*
 * Builds HomeRepository objects for Dagger from four providers: HomeApi, TrackerCampaignApi,
 * PodsMapper and CampaignHomePodResponseMapper. get() asks every provider for a value on each call
 * and passes the results to newInstance, which always calls the HomeRepository constructor, so
 * each get() yields a new repository. Whether its dependencies are shared depends on how the
 * providers are scoped. create() is the static way to wire the factory.
 */
package com.minenex.client.alnolia.homenew.data.repository;

import com.minenex.client.alnolia.homenew.data.repository.api.HomeApi;
import com.minenex.client.alnolia.homenew.data.repository.api.model.PodsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.api.TrackerCampaignApi;
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHomePodResponseMapper;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeApi> apiProvider;

  private final Provider<TrackerCampaignApi> trackerCampaignApiProvider;

  private final Provider<PodsMapper> mapperProvider;

  private final Provider<CampaignHomePodResponseMapper> campaignMapperProvider;

  public HomeRepository_Factory(Provider<HomeApi> apiProvider,
      Provider<TrackerCampaignApi> trackerCampaignApiProvider, Provider<PodsMapper> mapperProvider,
      Provider<CampaignHomePodResponseMapper> campaignMapperProvider) {
    this.apiProvider = apiProvider;
    this.trackerCampaignApiProvider = trackerCampaignApiProvider;
    this.mapperProvider = mapperProvider;
    this.campaignMapperProvider = campaignMapperProvider;
  }

  @Override
  public HomeRepository get() {
    // The argument order here must match the constructor in newInstance: home API, tracker
    // campaign API, pods mapper, then campaign mapper.
    return newInstance(apiProvider.get(), trackerCampaignApiProvider.get(), mapperProvider.get(), campaignMapperProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HomeApi> apiProvider,
      Provider<TrackerCampaignApi> trackerCampaignApiProvider, Provider<PodsMapper> mapperProvider,
      Provider<CampaignHomePodResponseMapper> campaignMapperProvider) {
    return new HomeRepository_Factory(apiProvider, trackerCampaignApiProvider, mapperProvider, campaignMapperProvider);
  }

  /**
   * Takes already-resolved objects, so a repository can be built without any provider in between.
   */
  public static HomeRepository newInstance(HomeApi api, TrackerCampaignApi trackerCampaignApi,
      PodsMapper mapper, CampaignHomePodResponseMapper campaignMapper) {
    return new HomeRepository(api, trackerCampaignApi, mapper, campaignMapper);
  }
}
