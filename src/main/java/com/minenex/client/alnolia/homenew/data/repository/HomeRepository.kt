/*
 * Fetches home pods from two services and turns each response into domain data. Each suspend
 * method calls its API, passes the response through the inherited request to get data and error,
 * maps the data, and returns both in a UseCase.Data so callers see the error beside the result. A
 * third method builds one fixed pod locally.
 */
package com.minenex.client.alnolia.homenew.data.repository

import com.minenex.client.alnolia.homenew.data.repository.api.HomeApi
import com.minenex.client.alnolia.homenew.data.repository.api.model.PodsMapper
import com.minenex.client.alnolia.homenew.domain.model.Pods
import javax.inject.Inject
import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.campaign.data.repository.api.TrackerCampaignApi
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHomePodResponseMapper
import alnolia.client.minenex.com.campaign.domain.model.CampaignPodDomainData

class HomeRepository @Inject constructor(
    private val api: HomeApi,
    private val trackerCampaignApi: TrackerCampaignApi,
    private val mapper: PodsMapper,
    private val campaignMapper: CampaignHomePodResponseMapper
) : BaseRepository() {

    /**
     * The error from request is passed on unchanged, and mapping runs on data.data whatever that
     * error holds.
     */
    suspend fun getGenericHomePods(): UseCase.Data<Pods> {
        val response = api.getGenericPods()
        val data = request(response)
        return UseCase.Data(mapper.map(data.data), data.error)
    }

    suspend fun getHomePagePod(): UseCase.Data<List<CampaignPodDomainData>> {
        val response = trackerCampaignApi.getHomePagePod()
        val data = request(response)
        return UseCase.Data(campaignMapper.map(data.data), data.error)
    }

    /**
     * Builds the pod entirely from literals with no network call, so its text, link and colours
     * change only in code.
     */
    fun createTbirdPod(): Pods.Pod {
        return Pods.Pod(
            "tbird-pod",
            "Tbird",
            "Click here to see more",
            "https://www.rewards.example/tbird",
            "#4A0983",
            "#FFFFFF",
            "",
            ArrayList(),
            true,
        )
    }

    /**
     * The repository keeps only its injected dependencies, so this override has nothing to reset.
     */
    override fun clearAll() {

    }
}
