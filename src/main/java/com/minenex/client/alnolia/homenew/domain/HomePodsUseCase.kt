/*
 * Wraps the repository's home pods request in a cold flow that emits one value built from the
 * request's data and error.
 */
package com.minenex.client.alnolia.homenew.domain

import com.minenex.client.alnolia.homenew.data.repository.HomeApiRepository
import com.minenex.client.alnolia.homenew.domain.model.Pods
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import alnolia.client.minenex.com.base.domain.usecase.b

class HomePodsUseCase(private val apiRepository: HomeApiRepository) {

    suspend fun getHomePods(): Flow<b.a<Pods>> {
        return flow {
            // The request runs anew each time the flow is collected, not when getHomePods is
            // called.
            val (data, error) = apiRepository.getHomePodsV2()
            emit(b.a(data, error))
        }
    }
}
