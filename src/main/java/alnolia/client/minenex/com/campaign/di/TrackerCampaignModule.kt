/*
 * Provides the campaign data layer as app-wide singletons: a Retrofit client for
 * TrackerCampaignApi, and a TrackerCampaignRepository built on it with three response mappers.
 */
package alnolia.client.minenex.com.campaign.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.campaign.data.TrackerCampaignData
import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository
import alnolia.client.minenex.com.campaign.data.repository.api.TrackerCampaignApi
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHowItWorksMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignSummaryResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignTrackerResponseMapper

@Module
class TrackerCampaignModule {

    /**
     * Callers depend on the TrackerCampaignData interface. The repository implementation receives
     * one shared api instance and the injected tracker, summary and how-it-works mappers.
     */
    @Singleton
    @Provides
    fun providesRepository(
        api: TrackerCampaignApi,
        trackerMapper: CampaignTrackerResponseMapper,
        summaryMapper: CampaignSummaryResponseMapper,
        howItWorksMapper: CampaignHowItWorksMapper
    ): TrackerCampaignData =
        TrackerCampaignRepository(api, trackerMapper, summaryMapper, howItWorksMapper)

    /**
     * Retrofit's create generates the TrackerCampaignApi implementation. It uses the base URL read
     * from the environment configuration when this singleton is first built.
     */
    @Singleton
    @Provides
    fun provideApi(apiService: ApiService, environmentConfiguration: EnvironmentConfiguration): TrackerCampaignApi =
        apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl)
            .create(TrackerCampaignApi::class.java)
}
