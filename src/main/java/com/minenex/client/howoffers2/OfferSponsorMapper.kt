package com.minenex.client.howoffers2

import com.minenex.client.offers2.OfferListOnlyResult
import com.minenex.client.offers2.OfferListResult
import com.minenex.client.offers2.PromoOffer
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity

class OfferSponsorMapper constructor(private val offerMapper: OfferMapper) {
   /**
    * If either list is empty, the result is empty.
    */
   fun mapOffersWithSponsors(offers: List<OfferEntity>, sponsors: List<SponsorEntity>): OfferListResult {
      return if (offers.isNotEmpty() && sponsors.isNotEmpty()) {

         var promoCount = 0
         val items = mutableListOf<OfferListResult.Item>()

         offers.forEach {
            val offer = offerMapper.mapOffer(it)
            // Every offer must have a sponsor with the same id, otherwise the !! throws a
            // NullPointerException.
            val sponsor = sponsors.firstOrNull { sponsor -> sponsor.id == offer.sponsorId() }!!.let(OfferMapper::mapSponsor)
            when {
               // Branch order matters. An activatable offer never becomes a PromoItem, even when
               // isPromo() is true.
               offer.isActivatable() && offer.isVoucher() -> OfferListResult.Item.ActivatableCoalitionItem(offer = offer,
                                                                                                           sponsor = sponsor)
               offer.isActivatable() -> OfferListResult.Item.ActivatableItem(offer = offer, sponsor = sponsor)
               offer.isPromo() -> OfferListResult.Item.PromoItem(promoOffer = PromoOffer(imageUrl = offer.imageUrl(),
                                                                                         title = offer.title(),
                                                                                         subtitle = offer.subtitle(),
                                                                                         cta = offer.cta(),
                                                                                         ctaUrl = offer.ctaUrl()))
               offer.isVoucher() -> OfferListResult.Item.VoucherItem(offer = offer, sponsor = sponsor)
               else -> OfferListResult.Item.StandardItem(offer = offer, sponsor = sponsor)
            }.also(items::add)
            // This counts every promo offer, including ones that were mapped to another item kind
            // above.
            if (offer.isPromo()) promoCount++
         }

         // If every offer is a promo, the result is empty rather than a promo-only list.
         if (promoCount == items.size) OfferListResult()
         else {
            // ViewAllItem is appended last and is not counted. For example, 3 offers with 1 promo
            // give 4 items and a count of 2.
            OfferListResult(items = items.toMutableList().apply { add(OfferListResult.Item.ViewAllItem) }, count = items.size - promoCount)
         }
      } else {
         OfferListResult()
      }
   }

   fun mapOffersOnly(offerEntities: List<OfferEntity>): OfferListOnlyResult {
      var promoCount = 0
      val items = offerMapper.mapOffers(offerEntities)
              .map {
                 if (it.isPromo()) promoCount++
                 when {
                    it.barcodeType() != null -> OfferListOnlyResult.Item.BarcodeItem(offer = it)
                    it.isPointsMultiplier() -> OfferListOnlyResult.Item.PointsMultiplierItem(offer = it)
                    it.isTrigger() -> OfferListOnlyResult.Item.TriggerItem(offer = it)
                    it.isPromo() -> OfferListOnlyResult.Item.PromoItem(promoOffer = PromoOffer(imageUrl = it.imageUrl(),
                                                                                               title = it.title(),
                                                                                               subtitle = it.subtitle(),
                                                                                               cta = it.cta(),
                                                                                               ctaUrl = it.ctaUrl()))
                    else -> OfferListOnlyResult.Item.StandardItem(offer = it)
                 }
              }
      // The list is wrapped as Header, items, Divider, Footer, and the count leaves out the
      // wrappers and promos. For example, 4 offers with 1 promo give 7 items and a count of 3. No
      // entities, or all promos, gives an empty result.
      return if (offerEntities.isNotEmpty() && promoCount != offerEntities.size) OfferListOnlyResult(items = mutableListOf<OfferListOnlyResult.Item>().apply { add(OfferListOnlyResult.Item.HeaderItem);addAll(items);add(OfferListOnlyResult.Item.DividerItem);add(OfferListOnlyResult.Item.FooterItem) },
                                                                                       count = items.size - promoCount)
      else OfferListOnlyResult()
   }
}
