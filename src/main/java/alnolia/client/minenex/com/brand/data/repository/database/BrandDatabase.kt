package alnolia.client.minenex.com.brand.data.repository.database

import com.minenex.client.tasks2.RoomDatabase

/**
 * getDao is the only DAO exposed, so brands and categories share it.
 */
abstract class BrandDatabase : RoomDatabase() {

  abstract fun getDao(): BrandDao

}
