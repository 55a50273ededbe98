package com.minenex.client.nectarprices

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.content.HowToUse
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
import com.minenex.client.util.Logger
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity

class NectarPricesMapper constructor(
    private val context: Context,
    private val dateFormatter: ExpiryFormatter,
    private val howToUseParser: HowToUseLoader,
) {

    /**
     * offerCount is the list size; title and subtitle come only from resources.
     */
    fun mapSummaryPod(offers: List<OfferEntity>): NectarPricesPod = NectarPricesPod(
        offerCount = offers.size,
        title = context.getString(R.string.nectar_prices_pod_title_alt),
        subtitle = context.getString(R.string.nectar_prices_pod_subtitle)
    )

    /**
     * Section order: NewHowItWorks or NotAvailable, Voucher between them, offer cards, then
     * Footer.
     */
    fun mapOfferItems(
        offers: List<OfferEntity>,
        showVoucher: Boolean,
        availability: NectarPricesAvailability
    ): ArrayList<PriceSection> = ArrayList<PriceSection>().apply {

        // Available with no offers yields only NewHowItWorks, plus Voucher if shown.
        if (availability.isAvailable) add(NewHowItWorks)
        if (showVoucher) add(Voucher)

        if (!availability.isAvailable) {
            add(
                NotAvailable(
                    title = availability.summary.title,
                    text = availability.summary.text,
                    ctaLabel = availability.summary.cta.label,
                    ctaRoute = availability.summary.cta.route,
                )
            )
        }

        // Cards are still listed when unavailable, but offerActive is then false.
        addAll(offers.map {
            OfferCard(
                offerId = it.id,
                offerActive = availability.isAvailable,
                title = it.title,
                subtitle = it.subtitle,
                description = it.description,
                expiryDate = it.expiryDate?.run {
                    // A null expiry becomes an empty string, never null.
                    dateFormatter.formatExpiry(this, context.getString(R.string.offer_detail_expired))
                } ?: "",
                imgUrl = it.imgUrl,
                ctaLabel = context.getString(R.string.nectar_prices_offer_item_cta)
            )
        })

        // Footer appears only after at least one card.
        if (offers.isNotEmpty()) add(Footer)
    }

    /**
     * For sku "AB1", skuContentDescription formats "[A , B , 1 ]" so each character is spoken
     * separately.
     */
    fun mapOfferDetail(offer: OfferEntity): NectarPriceOffer = NectarPriceOffer(
        id = offer.id,
        title = offer.title,
        subtitle = offer.subtitle,
        description = offer.description,
        sku = context.getString(R.string.nectar_prices_offer_sku, offer.sku),
        // SKU characters, each followed by a space, in list form
        skuContentDescription = context.getString(
            R.string.nectar_prices_offer_sku, offer.sku.map { "$it " }.toString()
        ),
        expiryDate = offer.expiryDate?.run {
            dateFormatter.formatExpiry(this, context.getString(R.string.offer_detail_expired))
        } ?: "",
        imgUrl = offer.imgUrl,
        howToUse = howToUseParser.parseJson(
            content = offer.howToUse,
            isEarn = false
        ).run {
            copy(
                sections = sections.map {
                    it.copy(
                        items = it.items.toMutableList().apply {
                            // One Icon item is appended after the parsed items of every section.
                            add(HowToUse.HowToUseSection.HowToUseItem.Icon(drawableIcon = Logger.drawableIcon(context)))
                        }
                    )
                }
            )
        },
        termsAndConditions = offer.termsAndConditions

    )
}
