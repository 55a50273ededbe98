package com.minenex.client.Y7

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.Z7.GenericPod
import com.minenex.client.Z7.ImageIdentifier
import com.minenex.client.audio.HomePodInvalidator
import com.minenex.client.alnolia.homepods.data.repository.HomePodsApiRepository
import com.minenex.client.alnolia.homepods.data.repository.database.model.repository.GenericPodDatabaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomePodsUseCase(
    private val apiRepository: HomePodsApiRepository,
    private val databaseRepository: GenericPodDatabaseRepository,
    private val persistenceUtils: HomePodInvalidator
) {
    fun clearPods() = databaseRepository.clearAll()

    fun deletePod(podId: String) = databaseRepository.deletePod(podId)

    /**
     * Emits the stored pods at once, then one second emission. On an error the stored pods are not
     * re-emitted.
     */
    fun getHomePods(): Flow<ApiResponse<List<ImageIdentifier>>> = flow {
        emit(ApiResponse(data = databaseRepository.getPods()))
        val result = apiRepository.getHomePodsV3()
        // second holds the error, and null means success. A successful result with no pods
        // re-emits the stored list unchanged.
        if (result.second == null) {
            val pods = result.first
            if (pods != null) {
                // Throws ClassCastException if any item is not a GenericPod. Invalidation is
                // cleared only after the save.
                databaseRepository.savePods(pods.map { it as GenericPod })
                persistenceUtils.clearInvalidation()
            }
            emit(ApiResponse(data = databaseRepository.getPods()))
        } else {
            val error = result.second
            emit(ApiResponse(error = error))
        }
    }
}
