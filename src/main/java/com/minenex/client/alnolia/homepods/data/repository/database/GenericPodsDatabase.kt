package com.minenex.client.alnolia.homepods.data.repository.database

import androidx.room.RoomDatabase
import com.minenex.client.alnolia.homepods.data.repository.database.model.dao.GenericPodDao

/**
 * Abstract, so a concrete subclass must supply getDao for pod queries.
 */
abstract class GenericPodsDatabase : RoomDatabase() {
    abstract fun getDao(): GenericPodDao
}
