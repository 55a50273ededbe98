package alnolia.client.minenex.com.base.data.repository

/**
 * Base repository for declaring clearing the database
 */
interface Repository {
    /**
     * Clear the database
     */
    fun clearAll()
}
