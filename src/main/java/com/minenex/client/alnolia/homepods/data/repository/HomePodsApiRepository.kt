/*
 * Fetches home pods from HomePodsApi through the inherited request wrapper and maps the response
 * into image identifiers.
 */
package com.minenex.client.alnolia.homepods.data.repository

import com.minenex.client.error.AppError
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.identity3.ImageIdentifier
import com.minenex.client.alnolia.homepods.data.repository.api.HomePodsApi
import com.minenex.client.alnolia.homepods.data.repository.api.model.PodsMapper

class HomePodsApiRepository(
    private val api: HomePodsApi,
    private val mapper: PodsMapper
) : ApiResultMapper() {

    suspend fun getHomePodsV3(): Pair<List<ImageIdentifier>?, AppError?> {
        val response =
            request(api.getPods())
        // The error is returned beside the mapped data instead of being thrown, and mapping runs
        // whether or not an error came back.
        return Pair(mapper.map(response.data), response.error)
    }

}
