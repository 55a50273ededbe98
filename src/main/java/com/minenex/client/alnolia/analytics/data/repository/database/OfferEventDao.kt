/*
 * Declares storage for queued offer events: save one at a time, read or count the whole set, and
 * clear it all at once.
 */
package com.minenex.client.alnolia.analytics.data.repository.database

import com.minenex.client.alnolia.analytics.data.repository.database.model.OfferEventEntity

abstract class OfferEventDao {
    abstract fun saveOfferEvent(offerEvent: OfferEventEntity)

    abstract fun getAllOfferEventEntities(): List<OfferEventEntity>

    abstract fun countSavedOfferEvents(): Int

    abstract fun clearOfferEvents()
}
