/*
 * Supplies TrackerCampaignRepository instances built from a campaign API plus three response
 * mappers, each held behind its own Provider. The constructor and create only store the providers,
 * so nothing is resolved until get runs. get then reads every provider once and passes the results
 * to newInstance. newInstance can also be called directly when the four dependencies are already
 * in hand.
 */
package alnolia.client.minenex.com.campaign.data.repository;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.api.TrackerCampaignApi;
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHowItWorksMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignSummaryResponseMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignTrackerResponseMapper;

public final class TrackerCampaignRepository_Factory implements Provider {
    private final Provider<TrackerCampaignApi> apiProvider;

    private final Provider<CampaignTrackerResponseMapper> trackersMapperProvider;

    private final Provider<CampaignSummaryResponseMapper> summaryMapperProvider;

    private final Provider<CampaignHowItWorksMapper> howItWorksMapperProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory never creates the
     * API or any mapper.
     */
    public TrackerCampaignRepository_Factory(Provider<TrackerCampaignApi> apiProvider,
            Provider<CampaignTrackerResponseMapper> trackersMapperProvider,
            Provider<CampaignSummaryResponseMapper> summaryMapperProvider,
            Provider<CampaignHowItWorksMapper> howItWorksMapperProvider) {
        this.apiProvider = apiProvider;
        this.trackersMapperProvider = trackersMapperProvider;
        this.summaryMapperProvider = summaryMapperProvider;
        this.howItWorksMapperProvider = howItWorksMapperProvider;
    }

    public static TrackerCampaignRepository_Factory create(
            Provider<TrackerCampaignApi> apiProvider,
            Provider<CampaignTrackerResponseMapper> trackersMapperProvider,
            Provider<CampaignSummaryResponseMapper> summaryMapperProvider,
            Provider<CampaignHowItWorksMapper> howItWorksMapperProvider) {
        return new TrackerCampaignRepository_Factory(apiProvider, trackersMapperProvider, summaryMapperProvider, howItWorksMapperProvider);
    }

    /**
     * Lets a caller that already holds the objects build the repository exactly as get does,
     * without going through providers.
     */
    public static TrackerCampaignRepository newInstance(TrackerCampaignApi api,
            CampaignTrackerResponseMapper trackersMapper,
            CampaignSummaryResponseMapper summaryMapper,
            CampaignHowItWorksMapper howItWorksMapper) {
        return new TrackerCampaignRepository(api, trackersMapper, summaryMapper, howItWorksMapper);
    }

    @Override
    public TrackerCampaignRepository get() {
        // Java evaluates the arguments left to right, so the API provider is queried first and the
        // how-it-works mapper provider last. Every call produces a new repository.
        return newInstance(apiProvider.get(), trackersMapperProvider.get(), summaryMapperProvider.get(), howItWorksMapperProvider.get());
    }
}
