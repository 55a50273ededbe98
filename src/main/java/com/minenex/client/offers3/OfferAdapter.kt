/*
 * Shows a mixed list of offer, coupon, promo and footer rows in a RecyclerView that extends
 * TrackingAdapter. setOffers replaces the whole list and redraws it. Each row's item type ordinal
 * picks its view holder, and onBindViewHolder casts that holder back according to the item's
 * subclass, so every Item subclass must report the type whose holder it is cast to. Holders copy
 * offer text and images into their views and send taps to OfferActionListener, passing the offer
 * image and logo views. While a holder is attached, binding also hands the row to
 * bindOfferAfterRendered with the offer id and the impression callbacks.
 */
package com.minenex.client.offers3

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.holder2.PromoViewHolder
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.OfferListResult
import com.minenex.client.offers2.Sponsor
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.tracking.TrackingAdapter
import com.minenex.client.ui2.loadImage
import com.minenex.client.ui2.loadImageCropped
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

/**
 * listener receives every tap from the holders, and promo rows get only its onUrlClicked;
 * callbacks goes to each offer holder's bindOfferAfterRendered call.
 */
class OfferAdapter(val listener: OfferActionListener, val callbacks: ImpressionViewHolder.Listener) : TrackingAdapter() {

    interface OfferActionListener {
        fun onOfferSave(item: Offer, views: Array<View>)
        fun onOfferDetails(item: Offer, views: Array<View>)
        fun onOfferActivate(offer: Offer, offerButton: ProgressButton)
        fun onOfferRemove(offer: Offer)
        fun onUrlClicked(url: String)
        fun onOfferCtaClicked(offer: Offer, offerButton: ProgressButton)
    }

    /**
     * The adapter's own copy of the rows, so the caller's list reference is never held; it changes
     * only through setOffers.
     */
    private var items: ArrayList<OfferListResult.Item> = ArrayList()

    /**
     * Clears and refills instead of diffing, so every visible row is rebound even when nothing
     * changed.
     */
    fun setOffers(list: List<OfferListResult.Item>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Uses the enum ordinal as the view type, and onCreateViewHolder compares against the same
     * ordinals, so the two agree as long as both read one ItemType enum.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    /**
     * Hero offers and hero coupons share the hero layout but get different holder classes, and any
     * type not listed falls to OfferViewHolder. Promo rows cast parent to RecyclerView, which
     * holds while this adapter is set on one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OfferListResult.ItemType.TYPE_FOOTER.ordinal -> FooterHolder(parent.inflate(R.layout.fragment_offer_default_footer_item))
            OfferListResult.ItemType.TYPE_HERO_OFFER.ordinal -> HeroOfferHolder(parent.inflate(R.layout.fragment_unsaved_offer_coalition_hero_item))
            OfferListResult.ItemType.TYPE_HERO_COUPON.ordinal -> HeroCouponHolder(parent.inflate(R.layout.fragment_unsaved_offer_coalition_hero_item))
            OfferListResult.ItemType.TYPE_COALITION_OFFER.ordinal -> CoalitionOfferViewHolder(parent.inflate(R.layout.fragment_unsaved_offer_coalition_item))
            OfferListResult.ItemType.TYPE_PROMO.ordinal -> PromoViewHolder(parent as RecyclerView, listener::onUrlClicked)
            else -> OfferViewHolder(parent.inflate(R.layout.fragment_unsaved_offer_coalition_item))
        }
    }

    /**
     * A cast here throws ClassCastException if the item's type ordinal produced a different
     * holder. Subclasses not listed bind nothing, which leaves such rows, like the footer, static.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is OfferListResult.Item.HeroOffer -> {
                (holder as HeroOfferHolder).bind(item.offer, item.sponsor)
            }
            is OfferListResult.Item.OfferCard -> {
                (holder as OfferViewHolder).bind(item.offer, item.sponsor)
            }
            is OfferListResult.Item.Promo -> {
                (holder as PromoViewHolder).bind(item.offer)
            }
            is OfferListResult.Item.CoalitionOffer -> {
                (holder as CoalitionOfferViewHolder).bind(item.offer, item.sponsor)
            }
            is OfferListResult.Item.HeroCoupon -> {
                (holder as HeroCouponHolder).bind(item.offer, item.sponsor)
            }
            else -> {}
        }
    }

    /**
     * Offer card holder. Its views are looked up once per holder and reused each time RecyclerView
     * recycles it, and HeroOfferHolder uses it unchanged.
     */
    open inner class OfferViewHolder(view: View) : ImpressionViewHolder(view) {

        private val pointsView = view.findViewById<TextView>(R.id.pointsText)
        private val descriptionView = view.findViewById<TextView>(R.id.descriptionText)
        private val expiresView = view.findViewById<TextView>(R.id.expiresText)
        private val imageView = view.findViewById<ImageView>(R.id.offerImage)
        private val logoImageView = view.findViewById<ImageView>(R.id.logoView)
        private val ctaButton = view.findViewById<ProgressButton>(R.id.ctaBtn)
        private val viewButton = view.findViewById<Button>(R.id.viewBtn)

        /**
         * The view button calls this, and it reports a save with the image and logo views.
         */
        fun saveOfferAfterTransition(offer: Offer) {
            listener.onOfferSave(offer, arrayOf(imageView, logoImageView))
        }

        fun openOfferAfterTransition(offer: Offer) {
            listener.onOfferDetails(offer, arrayOf(imageView, logoImageView))
        }

        fun bind(offer: Offer, sponsor: Sponsor) {
            pointsView.text = offer.title
            descriptionView.text = offer.description
            expiresView.text = offer.expiry
            // Listeners are set again on each bind, so a recycled holder reports the offer it
            // shows now rather than the one it held before.
            itemView.setOnClickListener { openOfferAfterTransition(offer) }
            imageView.loadImageCropped(offer.imgUrl)
            logoImageView.loadImage(sponsor.sponsorImgUrl)
            // bindOfferAfterRendered is skipped when attachedRecyclerView is null, and the row is
            // still shown.
            attachedRecyclerView?.also {
                bindOfferAfterRendered(pointsView, it, offer.id, callbacks)
            }
            with(ctaButton) {
                // Clears a progress state left by a tap on the offer this holder showed before. An
                // empty ctaText hides the button, and any non-empty text shows it.
                stopLoading()
                setButtonText(offer.ctaText)
                isVisible = offer.ctaText.isNotEmpty()
                setOnClickListener { listener.onOfferCtaClicked(offer, this) }
            }
            viewButton.setOnClickListener { saveOfferAfterTransition(offer) }
        }

    }

    inner class HeroOfferHolder(view: View) : OfferViewHolder(view)

    /**
     * Coalition card with the same views as OfferViewHolder. A row tap goes to onOfferDetails, the
     * CTA goes through ItemClickListener, and the view button is always hidden.
     */
    open inner class CoalitionOfferViewHolder(view: View) : ImpressionViewHolder(view) {

        private val pointsView = view.findViewById<TextView>(R.id.pointsText)
        private val descriptionView = view.findViewById<TextView>(R.id.descriptionText)
        private val expiresView = view.findViewById<TextView>(R.id.expiresText)
        private val imageView = view.findViewById<ImageView>(R.id.offerImage)
        private val logoImageView = view.findViewById<ImageView>(R.id.logoView)
        private val ctaButton = view.findViewById<ProgressButton>(R.id.ctaBtn)
        private val viewButton = view.findViewById<Button>(R.id.viewBtn)

        fun openOfferAfterTransition(offer: Offer, button: ProgressButton) {
            listener.onOfferDetails(offer, arrayOf(imageView, logoImageView))
            // Resets the button's progress on its own queue 500 ms after the details callback has
            // been made.
            button.postDelayed({ button.stopLoading() }, 500)
        }

        /**
         * Reports onOfferDetails with the image and logo views, and a row tap calls it.
         */
        fun saveOfferAfterTransition(offer: Offer) {
            listener.onOfferDetails(offer, arrayOf(imageView, logoImageView))
        }

        fun bind(offer: Offer, sponsor: Sponsor) {
            pointsView.text = offer.title
            descriptionView.text = offer.description
            expiresView.text = offer.expiry
            itemView.setOnClickListener { saveOfferAfterTransition(offer) }
            imageView.loadImageCropped(offer.imgUrl)
            logoImageView.loadImage(sponsor.sponsorImgUrl)
            attachedRecyclerView?.also {
                bindOfferAfterRendered(pointsView, it, offer.id, callbacks)
            }
            with(ctaButton) {
                stopLoading()
                setButtonText(offer.ctaText)
                isVisible = offer.ctaText.isNotEmpty()
                // The tap handler is built anew on each bind with the adapter, the bound offer,
                // this holder and the button.
                setOnClickListener(ItemClickListener(this@OfferAdapter, offer, this@CoalitionOfferViewHolder, this))
            }
            // Hidden on every bind, so a recycled holder never shows it.
            viewButton.isVisible = false
        }

    }

    /**
     * Hero coupon rows use the coalition card binding unchanged.
     */
    inner class HeroCouponHolder(view: View) : CoalitionOfferViewHolder(view)

    /**
     * Holds no bound data, and onBindViewHolder does nothing for it.
     */
    inner class FooterHolder(view: View) : RecyclerView.ViewHolder(view)

}
