/*
 * Room database that hands out BrandDao for brand and category storage.
 */
package alnolia.client.minenex.com.brand.data.repository.database

import androidx.room.RoomDatabase

abstract class BrandDatabase : RoomDatabase() {

  abstract fun getDao(): BrandDao

}
