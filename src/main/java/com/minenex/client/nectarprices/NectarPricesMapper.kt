/*
 * Turns OfferEntity data into UI models: a summary pod with an offer count, an ordered list of
 * PriceSection entries, and a detailed NectarPriceOffer. All display text comes from Android
 * string resources through the injected context, expiry dates go through ExpiryFormatter with the
 * resource's expired label, and how-to-use JSON goes through HowToUseLoader. The class holds no
 * state beyond its three injected collaborators, so the methods can be called in any order.
 */
package com.minenex.client.nectarprices

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.howtouse.HowToUseLoader
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.offers4.NectarPriceOffer
import com.minenex.client.offers4.NectarPricesPod
import com.minenex.client.offers4.PriceSection
import com.minenex.client.offers4.PriceSection.Footer
import com.minenex.client.offers4.PriceSection.NewHowItWorks
import com.minenex.client.offers4.PriceSection.NotAvailable
import com.minenex.client.offers4.PriceSection.OfferCard
import com.minenex.client.offers4.PriceSection.Voucher
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity

class NectarPricesMapper constructor(
    private val context: Context,
    private val dateFormatter: ExpiryFormatter,
    private val howToUseParser: HowToUseLoader,
) {

    /**
     * Size is the raw offer count, so an empty list gives a pod with size 0.
     */
    fun mapSummaryPod(offers: List<OfferEntity>): NectarPricesPod = NectarPricesPod(
        title = context.getString(R.string.nectar_prices_pod_title_alt),
        subtitle = context.getString(R.string.nectar_prices_pod_subtitle),
        size = offers.size
    )

    /**
     * Section order is fixed: how-it-works only when available, voucher, a not-available notice
     * only when unavailable, offer cards, then footer; e.g. available with voucher and 2 offers
     * gives NewHowItWorks, Voucher, two OfferCards, Footer.
     */
    fun mapOfferItems(
        offers: List<OfferEntity>,
        showVoucher: Boolean,
        availability: NectarPricesAvailability
    ): ArrayList<PriceSection> = ArrayList<PriceSection>().apply {

        if (availability.isAvailable) add(NewHowItWorks)
        if (showVoucher) add(Voucher)

        if (!availability.isAvailable) {
            add(
                NotAvailable(
                    title = availability.summary.title,
                    text = availability.summary.text,
                    ctaText = availability.summary.cta.title,
                    ctaUrl = availability.summary.cta.url,
                )
            )
        }

        addAll(offers.map {
            // Cards are still listed when unavailable, but marked inactive through isActive.
            OfferCard(
                offerId = it.id,
                isActive = availability.isAvailable,
                nectarPrice = it.title,
                normalPrice = it.subtitle,
                description = it.description,
                expiry = it.expiryDate?.run {
                    // A null expiryDate skips formatting and leaves the expiry as an empty string.
                    dateFormatter.formatExpiry(this, context.getString(R.string.offer_detail_expired))
                } ?: "",
                imageUrl = it.imgUrl,
                detailsCta = context.getString(R.string.nectar_prices_offer_item_cta)
            )
        })

        // Footer follows only when at least one card was added, so an empty offer list ends with
        // no footer.
        if (offers.isNotEmpty()) add(Footer)
    }

    fun mapOfferDetail(offer: OfferEntity): NectarPriceOffer = NectarPriceOffer(
        id = offer.id,
        nectarPrice = offer.title,
        normalPrice = offer.subtitle,
        description = offer.description,
        sku = context.getString(R.string.nectar_prices_offer_sku, offer.sku),
        // SKU characters, each followed by a space, in list form
        skuContentDescription = context.getString(
            R.string.nectar_prices_offer_sku, offer.sku.map { "$it " }.toString()
        ),
        expiry = offer.expiryDate?.run {
            dateFormatter.formatExpiry(this, context.getString(R.string.offer_detail_expired))
        } ?: "",
        imageUrl = offer.imgUrl,
        howTo = howToUseParser.parseJson(
            howToUseJson = offer.howToUse,
            shouldShowTag = false
        ),
        termsAndConditions = offer.termsAndConditions

    )
}
