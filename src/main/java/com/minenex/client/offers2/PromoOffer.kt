/*
 * Immutable promotion card: image, title, subtitle, call-to-action label and its URL.
 */
package com.minenex.client.offers2

data class PromoOffer(
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val cta: String,
    val ctaUrl: String,
)
