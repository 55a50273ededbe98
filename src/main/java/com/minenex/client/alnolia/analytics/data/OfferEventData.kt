/*
 * Declares a contract whose only operation, clearAll, takes and returns nothing.
 */
package com.minenex.client.alnolia.analytics.data

interface OfferEventData {

    fun clearAll()
}
