/*
 * A RoomDatabase subclass whose only declared accessor returns the DocumentDao.
 */
package com.minenex.client.alnolia.common.data.repository.database

import androidx.room.RoomDatabase

abstract class DocumentDatabase : RoomDatabase() {

    abstract fun getDocumentDao(): DocumentDao
}
