/*
 * Stores and reads text documents by id through DocumentDao, running every DAO call on the IO
 * dispatcher inside suspend functions so callers need not switch threads themselves. getDocument
 * yields null when the DAO finds no entity for the id.
 */
package com.minenex.client.alnolia.common.data.repository

import com.minenex.client.errors.ApiResultMapper as BaseRepository
import com.minenex.client.alnolia.common.data.repository.database.DocumentDao
import com.minenex.client.alnolia.common.data.repository.database.data.DocumentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentRepository(
    private val documentDao: DocumentDao
) : BaseRepository() {
    override suspend fun clearAll() {
        withContext(Dispatchers.IO){
            documentDao.clearAll()
        }
    }

    suspend fun getDocument(id: String): String?{
        return withContext(Dispatchers.IO){
            documentDao.getDocument(id)?.contents
        }
    }

    /**
     * Wraps the id and contents in a DocumentEntity before handing it to the DAO.
     */
    suspend fun saveDocument(id: String, contents: String){
        withContext(Dispatchers.IO){
            documentDao.saveDocument(DocumentEntity(id, contents))
        }
    }
}
