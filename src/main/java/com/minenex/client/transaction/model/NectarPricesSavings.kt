/*
 * Wraps a single savings amount, carried as text.
 */
package com.minenex.client.transaction.model

data class NectarPricesSavings(
    val savings: String,
)
