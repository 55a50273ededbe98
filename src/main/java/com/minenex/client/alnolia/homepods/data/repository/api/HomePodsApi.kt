package com.minenex.client.alnolia.homepods.data.repository.api

import com.minenex.client.network.ApiResponse
import retrofit2.http.GET
import com.minenex.client.alnolia.homepods.data.repository.api.model.HomePodsResponse

interface HomePodsApi {

    /**
     * Fetches every home pod in one call. PodsMapper turns the body into HomePods.
     */
    @GET(HOME_PAGE_POD_API_V3)
    suspend fun getPods(): ApiResponse<HomePodsResponse>

    companion object {
        const val HOME_PAGE_POD_API_V3 = "/homepage-pod-api/V3/pods"
    }
}
