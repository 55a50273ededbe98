/*
 * Room database whose only table is DoubleUpEntity; its DAO is exposed for the module to provide.
 */
package alnolia.client.minenex.com.doubleup.data.repository.database

import androidx.room.Database
import androidx.room.RoomDatabase

import alnolia.client.minenex.com.doubleup.data.repository.database.model.DoubleUpEntity

@Database(
    entities = [DoubleUpEntity::class],
    version = 1,
    exportSchema = false
)
abstract class DoubleUpDatabase : RoomDatabase() {
    abstract val dao: DoubleUpDao
}
