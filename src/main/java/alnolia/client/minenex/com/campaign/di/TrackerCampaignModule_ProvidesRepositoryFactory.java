/*
 * Builds the TrackerCampaignData repository from the campaign API and three response mappers
 * (tracker, summary and how-it-works) through TrackerCampaignModule.providesRepository. get
 * resolves the four providers and passes their values, with the stored module, to the static
 * providesRepository, which rejects a null result. create offers the same construction as a static
 * method.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.TrackerCampaignData;
import alnolia.client.minenex.com.campaign.data.repository.api.TrackerCampaignApi;
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHowItWorksMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignSummaryResponseMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignTrackerResponseMapper;

public final class TrackerCampaignModule_ProvidesRepositoryFactory implements Factory<TrackerCampaignData> {
  /**
   * Module whose providesRepository assembles the repository. It is the only dependency not behind
   * a Provider, so it is fixed at construction.
   */
  private final TrackerCampaignModule module;

  private final Provider<TrackerCampaignApi> apiProvider;

  private final Provider<CampaignTrackerResponseMapper> trackerMapperProvider;

  private final Provider<CampaignSummaryResponseMapper> summaryMapperProvider;

  private final Provider<CampaignHowItWorksMapper> howItWorksMapperProvider;

  public TrackerCampaignModule_ProvidesRepositoryFactory(TrackerCampaignModule module,
      Provider<TrackerCampaignApi> apiProvider,
      Provider<CampaignTrackerResponseMapper> trackerMapperProvider,
      Provider<CampaignSummaryResponseMapper> summaryMapperProvider,
      Provider<CampaignHowItWorksMapper> howItWorksMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.trackerMapperProvider = trackerMapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.howItWorksMapperProvider = howItWorksMapperProvider;
  }

  @Override
  public TrackerCampaignData get() {
    // Providers are read left to right: the api first, then the tracker, summary and how-it-works
    // mappers. Each call builds a new result through the module unless scoping elsewhere returns
    // shared instances.
    return providesRepository(module, apiProvider.get(), trackerMapperProvider.get(), summaryMapperProvider.get(), howItWorksMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five arguments in the same order.
   */
  public static TrackerCampaignModule_ProvidesRepositoryFactory create(TrackerCampaignModule module,
      Provider<TrackerCampaignApi> apiProvider,
      Provider<CampaignTrackerResponseMapper> trackerMapperProvider,
      Provider<CampaignSummaryResponseMapper> summaryMapperProvider,
      Provider<CampaignHowItWorksMapper> howItWorksMapperProvider) {
    return new TrackerCampaignModule_ProvidesRepositoryFactory(module, apiProvider, trackerMapperProvider, summaryMapperProvider, howItWorksMapperProvider);
  }

  public static TrackerCampaignData providesRepository(TrackerCampaignModule module,
      TrackerCampaignApi api, CampaignTrackerResponseMapper trackerMapper,
      CampaignSummaryResponseMapper summaryMapper,
      CampaignHowItWorksMapper howItWorksMapper) {
    // A null from the module is turned into an exception with this message here, rather than
    // surfacing later in whatever receives the repository.
    return Preconditions.checkNotNull(module.providesRepository(api, trackerMapper, summaryMapper, howItWorksMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
