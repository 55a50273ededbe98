/*
 * Shape of the balance endpoint's reply; the repository copies these fields into the stored row.
 */
package alnolia.client.minenex.com.balance.data.model

data class BalanceResponse(
    val current: Int,
    val currentCurrencyValue: Long,
    val lastUpdated: String,
)
