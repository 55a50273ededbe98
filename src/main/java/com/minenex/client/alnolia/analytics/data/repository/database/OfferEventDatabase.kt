/*
 * Room database base class that exposes the OfferEventDao for stored offer events.
 */
package com.minenex.client.alnolia.analytics.data.repository.database

import androidx.room.RoomDatabase

abstract class OfferEventDatabase : RoomDatabase() {
    abstract fun getOfferEventDao(): OfferEventDao
}
