package com.minenex.client.offers2

/**
 * The unsaved coalition offers with their sponsors, as OfferSponsorMapper lists them for OfferAdapter. count leaves out
 * the footer and promos; partialResponse flags that the last refresh failed and the list is the stored one.
 */
data class OfferListResult(
    val items: List<Item> = emptyList(),
    val count: Int = 0,
    val partialResponse: Boolean = false
) {
    val isPresent: Boolean get() = count > 0

    /** OfferAdapter's view types, by ordinal. */
    enum class ItemType { TYPE_OFFER, TYPE_HERO_OFFER, TYPE_HERO_COUPON, TYPE_COALITION_OFFER, TYPE_PROMO, TYPE_FOOTER }

    sealed class Item(val type: ItemType) {
        data class OfferCard(val offer: Offer, val sponsor: Sponsor) : Item(ItemType.TYPE_OFFER)
        data class HeroOffer(val offer: Offer, val sponsor: Sponsor) : Item(ItemType.TYPE_HERO_OFFER)
        data class HeroCoupon(val offer: Offer, val sponsor: Sponsor) : Item(ItemType.TYPE_HERO_COUPON)
        data class CoalitionOffer(val offer: Offer, val sponsor: Sponsor) : Item(ItemType.TYPE_COALITION_OFFER)
        data class Promo(val offer: PromoOffer) : Item(ItemType.TYPE_PROMO)
        object Footer : Item(ItemType.TYPE_FOOTER)
    }

    companion object {
        fun of(result: OfferListResult, partialResponse: Boolean) = result.copy(partialResponse = partialResponse)
    }
}
