/*
 * Buffers offer events in a local DAO and uploads them in one batch, with analytics consent
 * checked both when saving and when uploading. uploadAllOfferEvents maps every stored entity into
 * one request, posts it, and clears the store unless the mapped result reports failure.
 */
package com.minenex.client.alnolia.analytics.data.repository

import com.minenex.client.tracking2.ConsentManager
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.alnolia.analytics.data.repository.api.OfferEventApi
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventDao
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventMapper
import com.minenex.client.alnolia.analytics.data.repository.database.model.OfferEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfferEventRepository(
    private val api: OfferEventApi,
    private val offerEventDao: OfferEventDao,
    private val offerEventMapper: OfferEventMapper,
    private val cookieConsent: ConsentManager
) : ApiResultMapper() {

    suspend fun uploadAllOfferEvents() {
        // Without analytics consent nothing is read or sent, and the stored events stay in place.
        if (!cookieConsent.isAnalyticsConsented()) return

        // The whole table goes into a single request, even when it is empty.
        val request = offerEventMapper.map(offerEventDao.getAllOfferEventEntities())
        // Stored events are only cleared once the upload did not fail
        if (!request(api.postOfferEventTracking(request)).isFailed) {
            clearAll()
        }
    }

    override suspend fun clearAll() {
        // Deletion runs on the IO dispatcher, while trackOfferEvent and countAllOfferEvents call
        // the DAO on the caller's thread.
        withContext(Dispatchers.IO) {
            offerEventDao.clearOfferEvents()
        }
    }

    fun trackOfferEvent(offerEvent: OfferEventEntity) {
        // Events raised without consent are dropped, not queued for later.
        if (cookieConsent.isAnalyticsConsented()) {
            offerEventDao.saveOfferEvent(offerEvent)
        }
    }

    fun countAllOfferEvents(): Int = offerEventDao.countSavedOfferEvents()
}
