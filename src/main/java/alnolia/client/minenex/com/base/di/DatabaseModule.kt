package alnolia.client.minenex.com.base.di

/**
 * Provides database configuration
 */
interface DatabaseModule {
    /**
     * Returns the database name
     */
    fun getDbName(): String
}
