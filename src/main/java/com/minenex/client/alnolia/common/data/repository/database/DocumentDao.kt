/*
 * Declares abstract document storage operations: clear all, fetch one by id as a nullable entity,
 * save one.
 */
package com.minenex.client.alnolia.common.data.repository.database

import com.minenex.client.alnolia.common.data.repository.database.data.DocumentEntity

abstract class DocumentDao {

    abstract fun clearAll()

    abstract fun getDocument(id: String): DocumentEntity?

    abstract fun saveDocument(document: DocumentEntity)
}
