/*
 * Holds three nullable Long totals: Rms price, Nectar price and savings.
 */
package alnolia.client.minenex.com.transaction.data.repository.api.model

data class NectarPricesSavingsResponse(
    val totalRmsPrice: Long?,
    val totalNectarPrice: Long?,
    val totalSavings: Long?
)
