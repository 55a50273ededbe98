/*
 * Room access to the doubleup_table cache: wipe the table, read one row by id, or write one or
 * many rows.
 */
package alnolia.client.minenex.com.doubleup.data.repository.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import alnolia.client.minenex.com.doubleup.data.repository.database.model.DoubleUpEntity

@Dao
abstract class DoubleUpDao {

    @Query("DELETE FROM doubleup_table;")
    abstract fun clearAll()

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM doubleup_table WHERE id = :id;")
    abstract fun get(id: String): DoubleUpEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(offers: DoubleUpEntity)

    /**
     * With REPLACE, an incoming row whose id is already stored overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(offers: List<DoubleUpEntity>)
}
