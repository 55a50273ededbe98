package com.minenex.client.offers3

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import android.view.ViewGroup
import com.minenex.client.holder2.PromoViewHolder
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.OfferListOnlyResult
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.tracking.TrackingAdapter
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.ui2.setPressDownAnimator
import com.minenex.client.ui2.underlineText
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

/**
 * Sectioned offer list. Holders are inner so they can use listener and callbacks, and several
 * click handlers receive this adapter.
 */
class OfferSectionAdapter(val listener: OfferSectionListener, private val callbacks: ImpressionViewHolder.Listener) : TrackingAdapter() {

    interface OfferSectionListener {
        fun onOfferSave(item: Offer)
        fun onSaveAll()
        fun onHowOffersWork()
        fun onShowNectarPrices()
        fun onOfferDetails(item: Offer, views: Array<View>)
        fun onOfferDismiss(item: Offer)
        fun onUrlClicked(url: String)
    }

    /**
     * Public and mutable. Only setOffers also notifies the RecyclerView of a change.
     */
    val items = ArrayList<OfferListOnlyResult.Item>()

    fun setOffers(list: List<OfferListOnlyResult.Item>) {
        // Skips the rebind when the new list equals the current one element by element. The size
        // check avoids walking lists that cannot match, and two empty lists return here too.
        if (items.size == list.size && items == list) return
        items.clear()
        items.addAll(list)
        // Full rebind with no diffing, so every visible holder is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Ordinals must match getItemViewType. Any ordinal with no branch here becomes a
        // PianoOfferViewHolder, which Piano items are cast to.
        return when (viewType) {
            // TYPE_OFFER holders take onOfferDismiss as their saveListener, so their save button
            // ends in onOfferDismiss. The 16x9 and 16x6 types share one holder class and both get
            // onOfferSave.
            OfferListOnlyResult.ItemType.TYPE_OFFER.ordinal -> WideFoodOfferViewHolder(parent as RecyclerView, listener::onOfferDetails, listener::onOfferDismiss)
            OfferListOnlyResult.ItemType.TYPE_OFFER_16X9.ordinal -> com.minenex.client.holder2.FoodOfferViewHolder(parent as RecyclerView, listener::onOfferDetails, listener::onOfferSave)
            OfferListOnlyResult.ItemType.TYPE_OFFER_16X6.ordinal -> com.minenex.client.holder2.FoodOfferViewHolder(parent as RecyclerView, listener::onOfferDetails, listener::onOfferSave)
            OfferListOnlyResult.ItemType.TYPE_SAVE_ALL.ordinal -> SaveAllHolder(parent.inflate(R.layout.fragment_unsaved_offer_save_all_item))
            OfferListOnlyResult.ItemType.TYPE_SHOW_NECTAR_PRICES.ordinal -> NectarPricesHolder(parent.inflate(R.layout.item_unsaved_offers_nectar_prices))
            OfferListOnlyResult.ItemType.TYPE_SPACE.ordinal -> SpaceHolder(parent.inflate(R.layout.fragment_unsaved_offer_space_item))
            OfferListOnlyResult.ItemType.TYPE_PROMO.ordinal -> PromoViewHolder(parent as RecyclerView, listener::onUrlClicked)
            else -> PianoOfferViewHolder(parent.inflate(R.layout.fragment_unsaved_offer_piano_item))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Space and Nectar prices rows have no branch, because their holders set listeners once in
        // init and use no item data. A cast that does not match the created holder throws
        // ClassCastException.
        when (item) {
            is OfferListOnlyResult.Item.BarcodeItem -> {
                (holder as WideFoodOfferViewHolder).bind(item.offer)
            }
            is OfferListOnlyResult.Item.StandardItem -> {
                (holder as PianoOfferViewHolder).bind(item.offer)
            }
            is OfferListOnlyResult.Item.PointsMultiplierItem -> {
                (holder as com.minenex.client.holder2.FoodOfferViewHolder).bind(item.offer)
            }
            is OfferListOnlyResult.Item.TriggerItem -> {
                (holder as com.minenex.client.holder2.FoodOfferViewHolder).bind(item.offer)
            }
            is OfferListOnlyResult.Item.HeaderItem -> {
                (holder as SaveAllHolder).showLoading()
            }
            is OfferListOnlyResult.Item.PromoItem -> {
                (holder as PromoViewHolder).bind(item.promoOffer)
            }
            else -> {}
        }
    }

    inner class PianoOfferViewHolder(view: View) : ImpressionViewHolder(view) {

        private val pointsView = view.findViewById<TextView>(R.id.pointsText)
        private val descriptionView = view.findViewById<TextView>(R.id.descriptionText)
        private val expiresView = view.findViewById<TextView>(R.id.expiresText)
        private val imageView = view.findViewById<ImageView>(R.id.offerImage)
        private val viewButton = view.findViewById<TextView>(R.id.viewBtn)
        private val saveButton = view.findViewById<ProgressButton>(R.id.saveBtn)

        fun saveOfferAfterTransition(item: Offer) {
            listener.onOfferDetails(item, arrayOf(imageView))
        }

        fun openOfferAfterTransition(item: Offer) {
            listener.onOfferDetails(item, arrayOf(imageView))
        }

        fun bind(item: Offer) {
            pointsView.text = item.title
            descriptionView.text = item.description
            expiresView.text = item.expiry
            viewButton.setOnClickListener { openOfferAfterTransition(item) }
            with(saveButton) {
                setButtonText(item.saveButtonText)
                // Clears a loading state left on this recycled button by a previous offer before
                // the new click listener is set.
                stopLoading()
                setOnClickListener { listener.onOfferSave(item) }
            }
            imageView.loadImageCropped(item.imgUrl)
            itemView.setOnClickListener { saveOfferAfterTransition(item) }
        }

    }

    /**
     * Inflates its own layout from the parent's context, so callers pass the RecyclerView rather
     * than a view.
     */
    inner class WideFoodOfferViewHolder(
        parent: RecyclerView,
        private val sharedClickListener: (Offer, Array<View>) -> Unit,
        private val saveListener: (Offer) -> Unit
    ) : ImpressionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_unsaved_offer_food_16_by_9, parent, false)) {

        private val imgView = itemView.findViewById<ImageView>(R.id.offerImage)
        private val pointsView = itemView.findViewById<TextView>(R.id.pointsText)
        private val expiresView = itemView.findViewById<TextView>(R.id.expiresText)
        private val descriptionView = itemView.findViewById<TextView>(R.id.descriptionText)
        private val viewButton = itemView.findViewById<TextView>(R.id.viewBtn)
        private val saveButton = itemView.findViewById<ProgressButton>(R.id.saveBtn)

        private fun openImageAfterTransition(item: Offer) {
            sharedClickListener(item, arrayOf(imgView))
        }

        private fun openImageAfterTransitionAlt(item: Offer) {
            sharedClickListener(item, arrayOf(imgView))
        }

        private fun saveOfferOnClick(item: Offer) {
            // The spinner is stopped before the offer is handed to saveListener.
            saveButton.stopLoading()
            saveListener(item)
        }

        init {
            // Set once per holder, since the animation belongs to the view and not to the bound
            // offer.
            itemView.setPressDownAnimator()
        }

        fun bind(item: Offer) {
            imgView.loadImageCropped(item.imgUrl)
            pointsView.text = item.title
            expiresView.text = item.expiry
            descriptionView.text = item.description
            with(saveButton) {
                stopLoading()
                setButtonText(item.saveButtonText)
                // The lambdas capture the offer from this bind, so a recycled holder reports the
                // offer it now shows.
                setOnClickListener { saveOfferOnClick(item) }
            }
            viewButton.setOnClickListener { openImageAfterTransitionAlt(item) }
            itemView.setOnClickListener { openImageAfterTransition(item) }
        }

    }

    /**
     * Holds no item data. Listeners are fixed once in init, and each bind only starts the save-all
     * button's loading state.
     */
    inner class SaveAllHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val saveAllButton = view.findViewById<ProgressButton>(R.id.saveAllBtn)

        init {
            view.findViewById<Button>(R.id.howOffersWorkBtn).apply {
                underlineText()
                setOnClickListener { listener.onHowOffersWork() }
            }
            saveAllButton.setOnClickListener { listener.onSaveAll() }
        }

        fun showLoading() {
            saveAllButton.startLoading()
        }
    }

    inner class SpaceHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Its only listener is set in init because it does not depend on any item, so onBindViewHolder
     * has nothing to do for this row.
     */
    inner class NectarPricesHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            view.findViewById<View>(R.id.showNectarPrices).setOnClickListener { listener.onShowNectarPrices() }
        }

    }

}
