package com.minenex.client.offers2

/**
 * The unsaved piano offers without sponsors, as OfferSponsorMapper.mapOffersOnly lists them: a header, the offers, a
 * divider and a footer. count leaves out the wrappers and promos; partialResponse flags that the last refresh failed.
 */
data class OfferListOnlyResult(
    val items: List<Item> = emptyList(),
    val count: Int = 0,
    val partialResponse: Boolean = false
) {
    val isPresent: Boolean get() = count > 0

    sealed class Item {
        data class BarcodeItem(val offer: Offer) : Item()
        data class PointsMultiplierItem(val offer: Offer) : Item()
        data class TriggerItem(val offer: Offer) : Item()
        data class PromoItem(val promoOffer: PromoOffer) : Item()
        data class StandardItem(val offer: Offer) : Item()
        object HeaderItem : Item()
        object DividerItem : Item()
        object FooterItem : Item()
    }

    companion object {
        fun of(result: OfferListOnlyResult, partialResponse: Boolean) = result.copy(partialResponse = partialResponse)
    }
}
