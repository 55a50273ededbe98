/*
 * A closed set of section kinds a price list can contain, so a when over PriceSection can cover
 * every case without an else branch.
 */
package com.minenex.client.offers4

sealed interface PriceSection {
    data object NewHowItWorks : PriceSection
    /**
     * The only section that carries offer data; prices stay preformatted strings.
     */
    data class OfferCard(
        val offerId: String,
        val isActive: Boolean,
        val nectarPrice: String,
        val normalPrice: String,
        val description: String,
        val expiry: String,
        val imageUrl: String,
        val detailsCta: String,
    ) : PriceSection
    data class NotAvailable(
        val title: String,
        val text: String,
        val ctaText: String,
        val ctaUrl: String,
    ) : PriceSection
    data object Footer : PriceSection
    data object Voucher : PriceSection
}
