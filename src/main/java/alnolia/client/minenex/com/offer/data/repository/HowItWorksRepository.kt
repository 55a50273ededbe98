/*
 * Caches the how-it-works documents as JSON through DocumentRepository, and serves the stored copy
 * when a fresh response carries no data.
 */
package alnolia.client.minenex.com.offer.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.minenex.client.errors.ApiResultMapper
import com.google.gson.Gson
import com.minenex.client.subscription.Unsubscribable
import com.google.gson.reflect.TypeToken
import com.minenex.client.alnolia.common.data.repository.DocumentRepository
import alnolia.client.minenex.com.offer.data.repository.api.model.HowOffersWorkResponse

class HowItWorksRepository(private val documents: DocumentRepository) : ApiResultMapper() {

    // Stores a response that has data; otherwise falls back to the stored copy, keeping the response's error.
    suspend fun cacheHowToUseResponse(
        id: String,
        response: Unsubscribable.ApiResponse<List<HowOffersWorkResponse>>
    ): Unsubscribable.ApiResponse<List<HowOffersWorkResponse>> =
        withContext(Dispatchers.IO) {
            // Saving overwrites any earlier document under the same id, and the response itself is
            // returned unchanged.
            if (response.data != null) {
                val json: String = Gson().toJson(response.data)
                documents.saveDocument(id, json)
                response
            } else {
                val localCopy = documents.getDocument(id)
                if (localCopy != null) {
                    // A caller whose request failed therefore gets cached data together with a
                    // non-null error; with nothing stored, the response without data is returned
                    // as it came.
                    Unsubscribable.ApiResponse(parseCache(localCopy), response.error)
                } else response
            }
        }

    private fun parseCache(document: String): List<HowOffersWorkResponse> {
        // The TypeToken keeps the list's element type, which a plain class literal would lose to
        // erasure, so Gson builds HowOffersWorkResponse items.
        val listType = object : TypeToken<List<HowOffersWorkResponse>>() {}.type
        return Gson().fromJson(document, listType)
    }

    override suspend fun clearAll() {
        documents.clearAll()
    }
}
