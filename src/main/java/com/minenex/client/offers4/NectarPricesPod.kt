/*
 * Plain value holding a title, subtitle and integer size.
 */
package com.minenex.client.offers4

data class NectarPricesPod(
    val title: String,
    val subtitle: String,
    val size: Int,
)
