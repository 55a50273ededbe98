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

    /** The row each item is shown as in the list (OfferSectionAdapter's view types, by ordinal). */
    enum class ItemType { TYPE_OFFER, TYPE_OFFER_16X9, TYPE_OFFER_16X6, TYPE_SAVE_ALL, TYPE_SHOW_NECTAR_PRICES, TYPE_SPACE, TYPE_PROMO, TYPE_PIANO }

    sealed class Item(val type: ItemType) {
        data class BarcodeItem(val offer: Offer) : Item(ItemType.TYPE_OFFER)
        data class PointsMultiplierItem(val offer: Offer) : Item(ItemType.TYPE_OFFER_16X9)
        data class TriggerItem(val offer: Offer) : Item(ItemType.TYPE_OFFER_16X6)
        data class PromoItem(val promoOffer: PromoOffer) : Item(ItemType.TYPE_PROMO)
        data class StandardItem(val offer: Offer) : Item(ItemType.TYPE_PIANO)
        object HeaderItem : Item(ItemType.TYPE_SAVE_ALL)
        object DividerItem : Item(ItemType.TYPE_SPACE)
        object FooterItem : Item(ItemType.TYPE_SHOW_NECTAR_PRICES)
    }

    companion object {
        fun of(result: OfferListOnlyResult, partialResponse: Boolean) = result.copy(partialResponse = partialResponse)
    }
}
