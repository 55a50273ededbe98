/*
 * Retrofit service whose suspending calls return the raw Response, so callers check the status
 * codes themselves.
 */
package com.minenex.client.alnolia.common.data.repository.api

import com.minenex.client.alnolia.common.data.model.FeatureFlagsResponse
import com.minenex.client.alnolia.common.data.repository.api.request.UpgradeStatus
import com.minenex.client.alnolia.common.data.repository.api.request.UpgradeStatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CommonApi {

    /**
     * The leading slash resolves from the host root, ignoring any path in the base URL; the flags
     * path below is appended to it.
     */
    @POST("/upgrade-status-api/upgradestatus")
    suspend fun needsUpgrade(@Body body: UpgradeStatusRequest): Response<UpgradeStatus>


    @GET("anonymous-platform-status-api/feature/flags")
    suspend fun getFeatureFlags(): Response<FeatureFlagsResponse>

}
