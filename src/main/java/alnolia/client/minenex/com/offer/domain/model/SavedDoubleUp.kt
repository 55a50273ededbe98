/*
 * Data for a saved double-up voucher, with display text plus saved and expiry timestamps.
 */
package alnolia.client.minenex.com.offer.domain.model

data class SavedDoubleUp(
    val id: String,
    val title: String,
    val description: String,
    val expires: String,
    val savedOnTimeStamp: Long,
    val expiresTimeStamp: Long
)
