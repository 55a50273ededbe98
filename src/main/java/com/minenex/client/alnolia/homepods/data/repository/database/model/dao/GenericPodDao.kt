/*
 * Room data-access object for the pod tables. It reads pods from the base table ordered by
 * sortOrder, saves each part table in bulk, and deletes rows. Room generates every abstract
 * method, and each method marked @Transaction runs in its own transaction. The saves replace any
 * row whose primary key already exists, so saving the same list again updates rows instead of
 * failing. clearPods empties six tables one after another, but no single transaction covers the
 * whole sequence.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBaseEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBodyEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBrandEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodFooterEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodHeaderEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodThemeEntity

@Dao
abstract class GenericPodDao {
    /**
     * Rows come back in ascending order of the sortOrder column.
     */
    @Transaction
    @Query("Select * from GenericPodBase order by sortOrder ASC")
    abstract fun getPods(): List<GenericPodEntity>

    @Transaction
    @Query("Delete from GenericPodBase")
    abstract fun clearBaseEntities()

    /**
     * This deletes only from GenericPodBase. Nothing in this method touches the header, body,
     * footer, theme or brand rows for that id.
     */
    @Transaction
    @Query("Delete from GenericPodBase where id = :id")
    abstract fun clearPodFromBaseEntities(id: String)

    /**
     * Clear all existing data
     */
    fun clearPods() {
        // Each call commits separately, so if a later delete fails, the tables cleared before it
        // stay empty while the rest keep their rows.
        clearBaseEntities()
        clearHeaderEntities()
        clearBodyEntities()
        clearFooterEntities()
        clearThemeEntities()
        clearBrandEntities()
    }

    @Transaction
    @Query("Delete from GenericPodHeader")
    abstract fun clearHeaderEntities()

    @Transaction
    @Query("Delete from GenericPodBody")
    abstract fun clearBodyEntities()

    @Transaction
    @Query("Delete from GenericPodFooter")
    abstract fun clearFooterEntities()

    @Transaction
    @Query("Delete from GenericPodTheme")
    abstract fun clearThemeEntities()

    @Transaction
    @Query("Delete from GenericPodBrand")
    abstract fun clearBrandEntities()

    /**
     * With REPLACE, a row whose key matches a stored row removes the stored row and inserts the
     * new one. An empty list writes nothing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveGenericPodBases(genericPodBases: List<GenericPodBaseEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveGenericPodHeaders(genericPodHeaders: List<GenericPodHeaderEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveGenericPodBody(genericPodBody: List<GenericPodBodyEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveGenericPodFooters(genericPodFooters: List<GenericPodFooterEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveGenericPodBrands(genericPodBrands: List<GenericPodBrandEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveGenericPodThemes(genericPodThemes: List<GenericPodThemeEntity>)

    @Query("Select * from GenericPodBrand where footerId = :footerId")
    abstract fun getBrands(footerId: String): List<GenericPodBrandEntity>
}
