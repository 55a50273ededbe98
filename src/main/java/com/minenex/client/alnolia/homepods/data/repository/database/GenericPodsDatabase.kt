package com.minenex.client.alnolia.homepods.data.repository.database

import androidx.room.RoomDatabase
import com.minenex.client.alnolia.homepods.data.repository.database.model.dao.GenericPodDao

/**
 * Abstract, so a concrete subclass must supply dao for pod queries.
 */
internal abstract class GenericPodsDatabase : s() {
    abstract val dao: GenericPodDao
}
