/*
 * Immutable record of one offer's prices, product, expiry, image, how-it-works content and terms,
 * held as strings except howTo.
 */
package com.minenex.client.offers4

import com.minenex.client.howitworks.HowItWorks

data class NectarPriceOffer(
    val id: String,
    val nectarPrice: String,
    val normalPrice: String,
    val description: String,
    val sku: String,
    val skuContentDescription: String,
    val expiry: String,
    val imageUrl: String,
    val howTo: HowItWorks,
    val termsAndConditions: String,
)
