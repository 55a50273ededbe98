/*
 * Turns a list of PriceSection items into RecyclerView rows and routes their clicks to one
 * Callbacks listener. setItems replaces the adapter's own list, getItemViewType maps each item's
 * subtype to a number, onCreateViewHolder inflates the matching layout into a holder, and
 * onBindViewHolder dispatches on the holder's class. Only NotAvailable and OfferCard rows read
 * data from their item; the other holders bind fixed text or only click listeners. The holders are
 * inner classes, so their listeners reach the adapter's listener directly.
 */
package com.minenex.client.nectarprices5

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offers4.PriceSection
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.views.bindIfNotNull
import alnolia.client.minenex.com.base.extension.inflate

/**
 * Shows PriceSection rows and sends every click to listener.
 */
class NectarPricesAdapter(val listener: Callbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each callback fires from a click listener set in a holder's bind; onOfferSelected carries a
     * NotAvailable section's ctaUrl, and onVoucherClick carries an offer's id with isGeneric
     * false, the only value this adapter passes.
     */
    interface Callbacks {
        fun onRetry()
        fun onOfferSelected(ctaUrl: String)
        fun onHowItWorksClick()
        fun onLearnMoreClick()
        fun onTermsClick()
        fun onVoucherClick(offerId: String, isGeneric: Boolean)
    }

    /**
     * The adapter's own copy of the rows; positions from RecyclerView index into it, so it changes
     * only through setItems, which notifies.
     */
    private val items = ArrayList<PriceSection>()

    /**
     * Clears and then copies data, so later edits to the caller's list are not seen;
     * notifyDataSetChanged rebinds every visible row, and an empty list leaves zero rows.
     */
    fun setItems(data: List<PriceSection>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when must cover every PriceSection subtype, so a new subtype needs a branch here.
     * These numbers must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PriceSection.NotAvailable -> 1
            is PriceSection.OfferCard -> 2
            is PriceSection.Footer -> 3
            is PriceSection.Voucher -> 4
            is PriceSection.NewHowItWorks -> 5
        }
    }

    /**
     * Inflates by view type: for example, an OfferCard item gets type 2 and an
     * item_nectar_prices_offer row, and NewHowItWorks gets type 5 with the your-prices layout in a
     * LearnMoreViewHolder. A type outside 0 to 5 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HowItWorksViewHolder(parent.inflate(R.layout.item_nectar_prices_how_it_works))
            1 -> NotAvailableViewHolder(parent.inflate(R.layout.item_nectar_prices_not_available_error))
            2 -> OfferViewHolder(parent.inflate(R.layout.item_nectar_prices_offer))
            3 -> FooterViewHolder(parent.inflate(R.layout.item_nectar_prices_footer))
            4 -> VoucherViewHolder(parent.inflate(R.layout.item_nectar_prices_voucher))
            5 -> LearnMoreViewHolder(parent.inflate(R.layout.item_your_nectar_prices_how_it_works))
            else -> throw RuntimeException("Unexpected view type")
        }
    }

    /**
     * Chooses by holder class, not by item type; the casts hold because RecyclerView binds a
     * holder only to positions whose view type matches the one it was created for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HowItWorksViewHolder -> holder.bind()
            is NotAvailableViewHolder -> holder.bind(items[position] as PriceSection.NotAvailable)
            is OfferViewHolder -> holder.bind(items[position] as PriceSection.OfferCard)
            is FooterViewHolder -> holder.bind()
            is VoucherViewHolder -> holder.bind()
            is LearnMoreViewHolder -> holder.bind()
        }
    }

    /**
     * The footer's continue button reports onRetry and its terms button onTermsClick; the views
     * are found once per holder, and bind only sets listeners.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val continueButton = itemView.findViewById<Button>(R.id.button)
        private val termsButton = itemView.findViewById<Button>(R.id.termsButton)

        fun bind() {
            continueButton.setOnClickListener { listener.onRetry() }
            termsButton.setOnClickListener { listener.onTermsClick() }
        }
    }

    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val inactiveOverlay = itemView.findViewById<View>(R.id.inactiveOverlay)
        private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        private val nectarPriceView = itemView.findViewById<TextView>(R.id.nectarPrice)
        private val normalPriceView = itemView.findViewById<TextView>(R.id.normalPrice)
        private val descriptionView = itemView.findViewById<TextView>(R.id.description)
        private val expiryTextView = itemView.findViewById<TextView>(R.id.expiry)
        private val offerButton = itemView.findViewById<TextView>(R.id.offerBtn)

        /**
         * Inactive offers disable the row and the button and show the overlay: isActive false
         * gives isEnabled false and a VISIBLE overlay. Each view is rewritten on every bind
         * because holders are recycled between offers.
         */
        fun bind(offer: PriceSection.OfferCard) {
            itemView.isEnabled = offer.isActive
            inactiveOverlay.visibility = if (offer.isActive) View.GONE else View.VISIBLE
            imageView.loadImageCropped(offer.imageUrl)
            nectarPriceView.text = offer.nectarPrice
            normalPriceView.text = offer.normalPrice
            descriptionView.text = offer.description
            expiryTextView.bindIfNotNull(offer.expiry)
            offerButton.isEnabled = offer.isActive
            offerButton.text = offer.detailsCta
            // The row and its button both open the same offer's detail. The lambda captures the
            // offer just bound.
            offerButton.setOnClickListener { listener.onVoucherClick(offer.offerId, false) }
            itemView.setOnClickListener { listener.onVoucherClick(offer.offerId, false) }
        }
    }

    /**
     * Binds no item data; its voucher button fires onHowItWorksClick.
     */
    inner class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val voucherButton = itemView.findViewById<Button>(R.id.voucherBtn)

        fun bind() {
            voucherButton.setOnClickListener { listener.onHowItWorksClick() }
        }
    }

    /**
     * The button is always enabled and opens the section's link.
     */
    inner class NotAvailableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val subtitleView = itemView.findViewById<TextView>(R.id.subtitle)
        private val findOutMoreButton = itemView.findViewById<Button>(R.id.findOutMoreBtn)

        fun bind(section: PriceSection.NotAvailable) {
            titleView.text = section.title
            subtitleView.text = section.text
            findOutMoreButton.text = section.ctaText
            // The listener reads the ctaUrl of the section bound last, because each bind replaces
            // the listener.
            findOutMoreButton.setOnClickListener {
                listener.onOfferSelected(section.ctaUrl)
            }
        }
    }

    inner class LearnMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val learnMoreLink = itemView.findViewById<TextView>(R.id.learnMoreLink)

        fun bind() {
            val str = itemView.context.getString(R.string.your_nectar_prices_how_it_works_link)
            // Underlines the whole string: the span runs from 0 to length, so a 12-character label
            // gets one span over indexes 0 to 11; a new SpannableString is built on each bind.
            val underlinedStr = SpannableString(str).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            learnMoreLink.text = underlinedStr
            learnMoreLink.setOnClickListener { listener.onLearnMoreClick() }
        }
    }

    inner class HowItWorksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val howItWorksText = itemView.findViewById<TextView>(R.id.howItWorks)

        fun bind() {
            val str = itemView.context.getString(R.string.nectar_prices_how_it_works)
            val underlinedStr = SpannableString(str).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            howItWorksText.text = underlinedStr
            howItWorksText.setOnClickListener { listener.onHowItWorksClick() }
        }
    }
}
