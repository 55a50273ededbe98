/*
 * Holds one document as an immutable id paired with its string contents.
 */
package com.minenex.client.alnolia.common.data.repository.database.data

class DocumentEntity(val id: String, val contents: String)
