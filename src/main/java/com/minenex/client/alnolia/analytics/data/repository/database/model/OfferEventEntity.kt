/*
 * Room entity storing one offer tracking event, keyed by eventId.
 */
package com.minenex.client.alnolia.analytics.data.repository.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class OfferEventEntity(
    @PrimaryKey
    val eventId: String,
    val timeStamp: Date,
    val offerId: String,
    val offerType: String,
    val deviceType: String,
    val trackingType: String,
) {
    override fun equals(other: Any?): Boolean {
        // Entities with the same eventId are equal whatever their other fields; otherwise only the
        // identical instance matches, which agrees with the eventId-only hashCode.
        return if (other is OfferEventEntity && other.eventId == eventId) true else super.equals(other)
    }

    override fun hashCode(): Int = eventId.hashCode()
}
