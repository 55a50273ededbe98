/*
 * Turns stored offer and sponsor rows into list items for two offer screens. mapOffersWithSponsors
 * pairs each mapped offer with its sponsor and picks one card type per offer. mapOffersOnly picks
 * a type from the offer alone and wraps the list in header, divider and footer items. Both count
 * promos separately: a list made only of promos gives an empty result, and the reported count
 * leaves promos out.
 */
package com.minenex.client.howoffers2

import com.minenex.client.offers2.OfferListOnlyResult
import com.minenex.client.offers2.OfferListResult
import com.minenex.client.offers2.PromoOffer
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity

class OfferSponsorMapper constructor(private val offerMapper: OfferMapper) {
   fun mapOffersWithSponsors(offers: List<OfferEntity>, sponsors: List<SponsorEntity>): OfferListResult {
      // With no offers or no sponsors, the result is empty.
      return if (offers.isNotEmpty() && sponsors.isNotEmpty()) {

         var promoCount = 0
         val items = mutableListOf<OfferListResult.Item>()

         offers.forEach {
            val offer = offerMapper.mapOffer(it)
            // Every offer needs a matching sponsor, because a missing one makes the !! throw
            // NullPointerException. The lookup runs before the type is chosen, so even promo
            // offers need a sponsor.
            val sponsor = sponsors.firstOrNull { sponsor -> sponsor.id == offer.sponsorId }!!.let(offerMapper::mapSponsor)
            // The first matching case wins. A hero coalition offer becomes HeroCoupon, and a hero
            // promo becomes a hero item while promoCount still counts it.
            when {
               offer.isHero && offer.isCoalition -> OfferListResult.Item.HeroCoupon(offer = offer,
                                                                                                           sponsor = sponsor)
               offer.isHero -> OfferListResult.Item.HeroOffer(offer = offer, sponsor = sponsor)
               offer.isPromo -> OfferListResult.Item.Promo(offer = PromoOffer(imageUrl = offer.imgUrl,
                                                                                         title = offer.title,
                                                                                         subtitle = offer.description,
                                                                                         cta = offer.ctaText,
                                                                                         ctaUrl = offer.offerUrl))
               offer.isCoalition -> OfferListResult.Item.CoalitionOffer(offer = offer, sponsor = sponsor)
               else -> OfferListResult.Item.OfferCard(offer = offer, sponsor = sponsor)
            }.also(items::add)
            if (offer.isPromo) promoCount++
         }

         // For example, 3 offers with 1 promo give 3 items plus Footer with a count of 2. Two
         // offers that are both promos give an empty result.
         if (promoCount == items.size) OfferListResult()
         else {
            OfferListResult(items = items.toMutableList().apply { add(OfferListResult.Item.Footer) }, count = items.size - promoCount)
         }
      } else {
         OfferListResult()
      }
   }

   fun mapOffersOnly(offerEntities: List<OfferEntity>): OfferListOnlyResult {
      var promoCount = 0
      val items = offerMapper.mapOffers(offerEntities)
              .map {
                 // The promo is counted before the type is chosen, so a promo with a barcode is
                 // counted but becomes a BarcodeItem.
                 if (it.isPromo) promoCount++
                 when {
                    it.barcode != null -> OfferListOnlyResult.Item.BarcodeItem(offer = it)
                    it.isMultiplierOfferOrIsOnlineType -> OfferListOnlyResult.Item.PointsMultiplierItem(offer = it)
                    it.isTrigger -> OfferListOnlyResult.Item.TriggerItem(offer = it)
                    it.isPromo -> OfferListOnlyResult.Item.PromoItem(promoOffer = PromoOffer(imageUrl = it.imgUrl,
                                                                                               title = it.title,
                                                                                               subtitle = it.description,
                                                                                               cta = it.ctaText,
                                                                                               ctaUrl = it.offerUrl))
                    else -> OfferListOnlyResult.Item.StandardItem(offer = it)
                 }
              }
      // For example, 4 entities with 1 promo give Header, the 4 items, Divider and Footer, with a
      // count of 3. An empty or all-promo input gives an empty result.
      return if (offerEntities.isNotEmpty() && promoCount != offerEntities.size) OfferListOnlyResult(items = mutableListOf<OfferListOnlyResult.Item>().apply { add(OfferListOnlyResult.Item.HeaderItem);addAll(items);add(OfferListOnlyResult.Item.DividerItem);add(OfferListOnlyResult.Item.FooterItem) },
                                                                                       count = items.size - promoCount)
      else OfferListOnlyResult()
   }
}
