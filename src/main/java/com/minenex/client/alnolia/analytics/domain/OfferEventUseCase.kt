/*
 * Records offer "seen" and "read" events in local storage and uploads them once more than 50 are
 * stored. Each event gets the current time, a fresh random request id and the ANDROID device type.
 * Seen events run in the caller's coroutine, while read events are launched in GlobalScope and the
 * job is handed to track.
 */
package com.minenex.client.alnolia.analytics.domain

import com.minenex.client.alnolia.analytics.data.repository.OfferEventRepository
import com.minenex.client.alnolia.analytics.data.repository.database.model.OfferEventEntity

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase

class OfferEventUseCase @Inject constructor(private val repository: OfferEventRepository) : BaseUseCase<Void>() {
    companion object {
        private const val OFFER_EVENT_MAX_STORAGE = 50
        private const val SEEN_TRACKING_TYPE = "SEEN"
        private const val READ_TRACKING_TYPE = "READ"
        private const val ANDROID_DEVICE_TYPE = "ANDROID"
    }

    private fun saveTrackingOfferEvent(trackingType: String, offerId: String, offerType: String) {
        // clientRequestId is a new random UUID on each call, so two otherwise identical events
        // still get distinct ids.
        val entity = OfferEventEntity(
            timeStampUTC = Date(),
            clientRequestId = UUID.randomUUID().toString(),
            offerId = offerId,
            offerType = offerType,
            trackingType = trackingType,
            deviceType = ANDROID_DEVICE_TYPE
        )
        repository.trackOfferEvent(entity)
    }

    suspend fun trackOfferSeenEvent(offerId: String, offerType: String) {
        saveTrackingOfferEvent(SEEN_TRACKING_TYPE, offerId, offerType)
        uploadAndClearOfferEventsIfCountExceeded()
    }

    fun trackOfferReadEvent(offerId: String, offerType: String) {
        track(GlobalScope.launch {
            saveTrackingOfferEvent(READ_TRACKING_TYPE, offerId, offerType)
            uploadAndClearOfferEventsIfCountExceeded()
        })
    }

    suspend internal fun uploadAndClearOfferEventsIfCountExceeded() {
        val logRecordCount = repository.countAllOfferEvents()
        // The check is strictly greater than: with 50 stored events nothing is uploaded, and the
        // save that brings the count to 51 triggers uploadAllOfferEvents.
        if (logRecordCount > OFFER_EVENT_MAX_STORAGE) {
            repository.uploadAllOfferEvents()
        }
    }

    fun clearAll() {
        repository.clearAll()
    }
}
