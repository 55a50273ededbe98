/*
 * Shows saved offers in a RecyclerView. Each row's layout is chosen from the ordinal of the
 * offer's type, and the row is filled according to the offer's Kotlin subclass. onCreateViewHolder
 * maps view-type numbers to five holder kinds, and onBindViewHolder casts the holder back by
 * subclass, so the two mappings must agree for every offer type. Clicks go to the OfferCallbacks
 * listener: voucher rows report their NavigationEvent, offer cards report the offer with the views
 * to share, and the action row asks for a refresh. Coalition cards also pass cardListener to
 * bindOfferAfterRendered.
 */
package com.minenex.client.offers3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.holder2.OfferViewHolder
import com.minenex.client.offers.CoalitionOfferItemBinding
import com.minenex.client.offers.FilterItemBinding
import com.minenex.client.offers.PianoOfferItemBinding
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.SavedOffers
import com.minenex.client.offers2.Sponsor
import com.minenex.client.offerview.OfferViewBinding
import com.minenex.client.reward.NavigationEvent
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.tracking.TrackingAdapter
import com.minenex.client.ui2.loadImage
import com.minenex.client.ui2.loadImageCropped

class OffersAdapter(
    val listener: OfferCallbacks,
    val cardListener: ImpressionViewHolder.Listener,
) : TrackingAdapter() {

    interface OfferCallbacks {

        fun onRefresh()

        fun onSponsorClick(event: NavigationEvent)

        fun onOfferClick(
            offer: Offer,
            sharedViews: Array<View>,
        )
    }

    /**
     * The adapter's own copy, replaced only by setOffers.
     */
    private val items = ArrayList<SavedOffers.Offer>()

    fun setOffers(list: List<SavedOffers.Offer>) {
        // Returns without refreshing when the new list equals the current one; otherwise copies it
        // and rebinds every row.
        if (items.size == list.size && items == list) return

        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Barcode, refund voucher, points multiplier and trigger offers all share OfferViewHolder,
        // with the same offer and sponsor binding. Items of any other subclass are not bound here.
        // ActionViewHolder needs no bind because its click is wired in init.
        when (item) {
            is SavedOffers.Offer.VoucherOffer -> {
                (holder as SponsorViewHolder).bind(item.voucher)
            }
            is SavedOffers.Offer.PianoOffer -> {
                (holder as SimpleOfferCardViewHolder).bind(item.offer, item.sponsor)
            }
            is SavedOffers.Offer.CoalitionOffer -> {
                (holder as OfferCardViewHolder).bind(item.offer, item.sponsor)
            }
            is SavedOffers.Offer.BarcodeOffer -> {
                (holder as OfferViewHolder).bind(item.offer, item.sponsor)
            }
            is SavedOffers.Offer.RefundVoucherOffer -> {
                (holder as OfferViewHolder).bind(item.offer, item.sponsor)
            }
            is SavedOffers.Offer.PointsMultiplierOffer -> {
                (holder as OfferViewHolder).bind(item.offer, item.sponsor)
            }
            is SavedOffers.Offer.TriggerOffer -> {
                (holder as OfferViewHolder).bind(item.offer, item.sponsor)
            }
            else -> {
            }
        }
    }

    // View types are the ordinals of the offer type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each number must create the holder that onBindViewHolder casts to for offers whose type
        // ordinal equals it, or binding throws ClassCastException. Numbers not listed get the
        // action row.
        return when (viewType) {
            2 -> {
                // The cast requires the parent to be a RecyclerView and throws otherwise.
                OfferCardViewHolder(CoalitionOfferItemBinding.inflate(layoutInflater, parent as RecyclerView))
            }
            0 -> {
                SponsorViewHolder(parent.inflate(R.layout.fragment_saved_voucher_list_item))
            }
            1 -> {
                SimpleOfferCardViewHolder(PianoOfferItemBinding.inflate(layoutInflater, parent as RecyclerView))
            }
            4, 3, 7, 6 -> {
                // The click lambda forwards the offer and its shared views straight to
                // onOfferClick.
                OfferViewHolder(OfferViewBinding.inflate(layoutInflater, parent, false)) { item, sharedViews ->
                    listener.onOfferClick(item, sharedViews)
                }
            }
            else -> {
                ActionViewHolder(FilterItemBinding.inflate(layoutInflater, parent as RecyclerView))
            }
        }

    }

    inner class SponsorViewHolder(
        private val root: View,
    ) : RecyclerView.ViewHolder(root) {
        fun bind(item: NavigationEvent) {
            // Views are looked up on every bind rather than cached in fields.
            root.findViewById<TextView>(R.id.voucherTitleText).text = item.title
            root.findViewById<TextView>(R.id.expiryText).text = item.expiry

            root.findViewById<ImageView>(R.id.sponsorImg).loadImageCropped(item.logoUrl)

            // Replaced on each bind so that a recycled row reports the event it currently shows.
            root.setOnClickListener {
                listener.onSponsorClick(item)
            }
        }
    }

    inner class SimpleOfferCardViewHolder(
        private val binding: PianoOfferItemBinding,
    ) : ImpressionViewHolder(binding.root) {
        fun bind(item: Offer, sponsor: Sponsor) {
            binding.pointsText.text = item.title
            binding.descriptionText.text = item.description
            binding.expiresText.text = item.expiry

            binding.logoView.loadImage(sponsor.sponsorImgUrl)
            binding.offerImage.loadImage(item.imgUrl)
            binding.root.setOnClickListener {
                // Only the offer image is passed as a shared view here.
                listener.onOfferClick(item, arrayOf<View>(binding.offerImage))
            }
        }

    }

    inner class OfferCardViewHolder(
        private val binding: CoalitionOfferItemBinding,
    ) : ImpressionViewHolder(binding.root) {

        fun bind(offer: Offer, sponsor: Sponsor) {
            binding.pointsText.text = offer.title
            binding.descriptionText.text = offer.description
            binding.expiresText.text = offer.expiry

            // bindOfferAfterRendered is not called for a card bound while its holder has no
            // attached RecyclerView.
            val recycler = attachedRecyclerView
            if (recycler != null) {
                bindOfferAfterRendered(binding.pointsText, recycler, offer.id, cardListener)
            }

            binding.offerImage.loadImage(offer.imgUrl)
            binding.logoView.loadImage(sponsor.sponsorImgUrl)

            binding.root.setOnClickListener {
                // Both the offer image and the sponsor logo are passed as shared views.
                listener.onOfferClick(offer, arrayOf<View>(binding.offerImage, binding.logoView))
            }
        }
    }

    inner class ActionViewHolder(
        binding: FilterItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Wired once at creation because the row shows no item data; every tap asks the listener
         * to refresh.
         */
        init {
            binding.filterButton.setOnClickListener {
                listener.onRefresh()
            }
        }
    }
}
