/*
 * Lets a data store be wiped with a single suspending clearAll call.
 */
package alnolia.client.minenex.com.offer.data

interface OfferData {
    suspend fun clearAll()
}
