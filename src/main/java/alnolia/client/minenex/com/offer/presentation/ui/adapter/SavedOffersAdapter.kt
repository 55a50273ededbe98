/*
 * Shows one scrolling list of saved items (vouchers, several kinds of offer, double-up vouchers
 * and a filter button), each kind with its own row layout. update() copies a new list into the
 * adapter, getItemViewType gives each row its SavedOffers.Type ordinal, onCreateViewHolder picks a
 * holder class from that ordinal, and onBindViewHolder checks the element's subtype and casts the
 * holder to match. Every click is forwarded to the constructor-supplied listener, and the piano
 * and coalition rows also start seen-tracking through trackerListenerSeen. imageLoader is
 * field-injected and must be set before the first holder is created or bound.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.extension.loadImgWithRoundedCorners
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.offer.databinding.FragmentSavedOfferBarcodeItemBinding
import alnolia.client.minenex.com.offer.databinding.FragmentSavedOfferCoalitionItemBinding
import alnolia.client.minenex.com.offer.databinding.FragmentSavedOfferIncentiveItemBinding
import alnolia.client.minenex.com.offer.databinding.FragmentSavedOfferPianoItemBinding
import alnolia.client.minenex.com.offer.databinding.ItemFilterBinding
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.SavedDoubleUp
import alnolia.client.minenex.com.offer.domain.model.SavedOffers
import alnolia.client.minenex.com.offer.domain.model.Sponsor
import alnolia.client.minenex.com.offer.presentation.ui.adapter.viewholder.SavedFoodOffer16by9ViewHolder
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewAdapter
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension
import alnolia.client.minenex.com.reward.databinding.FragmentSavedVoucherListItemBinding
import alnolia.client.minenex.com.reward.domain.model.VoucherItemList

/**
 * The inner view holders all use the listener, the tracking listener and imageLoader of this
 * adapter instance, so holders from one adapter report only to that adapter's callbacks.
 */
class SavedOffersAdapter @Inject constructor(
    val listener: OnItemClickListener,
    val trackerListenerSeen: TrackedViewHolderExtension.TrackingSeenEventListener
) : TrackedRecyclerViewAdapter() {

    /**
     * onItemClicked passes the tapped offer together with the row's image views, so the receiver
     * can use those views for its next screen.
     */
    interface OnItemClickListener {
        fun onItemClicked(item: Offer, sharedViews: Array<View>)

        fun onVoucherClicked(item: VoucherItemList)

        fun onDoubleUpClicked(id: String)

        fun onFilterClicked()

        fun toggleFavourite(item: Offer)
    }

    /**
     * Being lateinit, any read before injection throws UninitializedPropertyAccessException; it is
     * read both when creating the 16by9 holder and in most bind calls.
     */
    @Inject
    lateinit var imageLoader: NectarImageLoader

    /**
     * The adapter keeps its own list; update() copies elements into it, so later changes to the
     * caller's list do not reach the adapter until update() is called again.
     */
    private val data: MutableList<SavedOffers.ViewType> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so item layouts take the theme of the
        // hosting list.
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal returned by getItemViewType; the holder chosen here must be the
        // class that onBindViewHolder casts to for the same element, otherwise binding throws
        // ClassCastException.
        return when (viewType) {
            SavedOffers.Type.TYPE_VOUCHER.ordinal -> {
                val binding =
                    FragmentSavedVoucherListItemBinding.inflate(
                        inflater, parent, false
                    )
                VoucherViewHolder(binding)
            }
            SavedOffers.Type.TYPE_BARCODE_OFFER.ordinal -> {
                val binding =
                    FragmentSavedOfferBarcodeItemBinding.inflate(
                        inflater, parent, false
                    )
                BarcodeOfferViewHolder(binding)
            }
            SavedOffers.Type.TYPE_INCENTIVE_OFFER.ordinal -> {
                val binding =
                    FragmentSavedOfferIncentiveItemBinding.inflate(
                        inflater, parent, false
                    )
                IncentiveOfferViewHolder(binding)
            }
            SavedOffers.Type.TYPE_PIANO_OFFER.ordinal -> {
                val binding =
                    FragmentSavedOfferPianoItemBinding.inflate(
                        inflater, parent, false
                    )
                PianoOfferViewHolder(binding)
            }
            // Trigger and points-multiplier rows share one holder, which builds its own view from
            // parent and sends taps straight to onItemClicked.
            SavedOffers.Type.TYPE_TRIGGER_OFFER.ordinal, SavedOffers.Type.TYPE_POINTS_MULTIPLIER_OFFER.ordinal -> {
                SavedFoodOffer16by9ViewHolder(parent, imageLoader = imageLoader) { item, sharedViews ->
                    listener.onItemClicked(item, sharedViews)
                }
            }
            SavedOffers.Type.TYPE_COALITION_OFFER.ordinal -> {
                val binding =
                    FragmentSavedOfferCoalitionItemBinding.inflate(
                        inflater, parent, false
                    )
                OfferCoalitionViewHolder(binding)
            }
            // This row uses a plain layout from the doubleup module with no binding class, so
            // DoubleUpViewHolder looks up its views by id.
            SavedOffers.Type.TYPE_DOUBLE_UP_VOUCHER.ordinal -> {
                val view = inflater.inflate(
                    alnolia.client.minenex.com.doubleup.R.layout.item_double_up_voucher,
                    parent,
                    false
                )
                DoubleUpViewHolder(view)
            }
            else -> {
                val binding =
                    ItemFilterBinding.inflate(
                        inflater, parent, false
                    )
                FilterButtonViewHolder(binding)
            }
        }
    }

    /**
     * The cast in each branch assumes the holder was created for this element's type; an element
     * matching no branch is left as created, which is how the filter row behaves.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val element: SavedOffers.ViewType = data[position]) {
            is SavedOffers.ViewType.Voucher -> {
                (viewHolder as VoucherViewHolder).bind(element.voucher)
            }

            is SavedOffers.ViewType.PianoOffer -> {
                (viewHolder as PianoOfferViewHolder).bind(element.offer)
            }

            is SavedOffers.ViewType.CoalitionOffer -> {
                (viewHolder as OfferCoalitionViewHolder).bind(element.sponsor, element.offer)
            }

            is SavedOffers.ViewType.Barcode -> {
                (viewHolder as BarcodeOfferViewHolder).bind(element.offer)
            }

            is SavedOffers.ViewType.Incentive -> {
                (viewHolder as IncentiveOfferViewHolder).bind(element.offer)
            }

            is SavedOffers.ViewType.PointsMultiplier -> {
                (viewHolder as SavedFoodOffer16by9ViewHolder).bind(element.offer)
            }

            is SavedOffers.ViewType.Trigger -> {
                (viewHolder as SavedFoodOffer16by9ViewHolder).bind(element.offer)
            }

            is SavedOffers.ViewType.DoubleUp -> {
                (viewHolder as DoubleUpViewHolder).bind(element.offer)
            }
        }
    }

    /**
     * Sets the binding's item variable for the layout's own expressions, then loads the logo and
     * sends the whole voucher on tap.
     */
    inner class VoucherViewHolder(private val binding: FragmentSavedVoucherListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VoucherItemList) {
            binding.item = item
            binding.root.applySimplePressDownEffect()

            binding.sponsorImg.loadImg(imageLoader, item.logoImageLocation)

            binding.itemLayout.setOnClickListener {
                listener.onVoucherClicked(item)
            }
        }
    }

    /**
     * The three TextViews are found once at construction, so each bind only assigns text; a tap
     * passes just the double-up id.
     */
    inner class DoubleUpViewHolder(private val root: View) : TrackedViewHolderExtension(root) {
        private val titleText: TextView =
            root.findViewById(alnolia.client.minenex.com.doubleup.R.id.titleText)
        private val expiresText: TextView =
            root.findViewById(alnolia.client.minenex.com.doubleup.R.id.expiresText)
        private val descriptionText: TextView =
            root.findViewById(alnolia.client.minenex.com.doubleup.R.id.descriptionText)

        fun bind(item: SavedDoubleUp) {
            root.applySimplePressDownEffect()
            titleText.text = item.title
            expiresText.text = item.expires
            descriptionText.text = item.description
            root.setOnClickListener {
                listener.onDoubleUpClicked(item.id)
            }
        }
    }

    /**
     * The offer image is the only view passed on tap.
     */
    inner class BarcodeOfferViewHolder(val binding: FragmentSavedOfferBarcodeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Offer) {
            binding.item = item
            binding.root.applySimplePressDownEffect()

            binding.imageView.loadImg(imageLoader, item.imgUrl)

            binding.itemLayout.setOnClickListener {
                listener.onItemClicked(item, arrayOf(binding.imageView))
            }
        }
    }

    /**
     * No image is loaded here; headerImg is passed on tap, and the layout fills it through the
     * bound item.
     */
    inner class IncentiveOfferViewHolder(val binding: FragmentSavedOfferIncentiveItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Offer) {
            binding.item = item
            binding.root.applySimplePressDownEffect()

            binding.itemLayout.setOnClickListener {
                listener.onItemClicked(item, arrayOf(binding.headerImg))
            }
        }
    }

    /**
     * Binds an offer with its sponsor: rounded offer image, sponsor logo, and seen-tracking keyed
     * by offerCode.
     */
    inner class OfferCoalitionViewHolder(val binding: FragmentSavedOfferCoalitionItemBinding) :
        TrackedViewHolderExtension(binding.root) {
        fun bind(sponsor: Sponsor, offer: Offer) {
            binding.item = offer
            binding.root.applySimplePressDownEffect()

            // parentRecyclerView can be null when the holder is not attached, and then no tracking
            // starts for this bind.
            parentRecyclerView?.let {
                binding.pointsText.startCoalitionTracking(
                    it,
                    offer.offerCode,
                    trackerListenerSeen
                )
            }

            // getDimension returns the resource already converted to pixels for the current
            // density, so the corner radius scales with the screen.
            val radius =
                binding.root.context.resources.getDimension(alnolia.client.minenex.com.offer.R.dimen.dp_12)

            binding.offerImage.loadImgWithRoundedCorners(imageLoader, offer.imgUrl, radius)
            binding.logoView.loadImg(imageLoader, sponsor.sponsorImgUrl)
            binding.itemLayout.setOnClickListener {
                // Both the offer image and the logo are passed, so the receiver gets two views for
                // this row.
                listener.onItemClicked(offer, arrayOf(binding.offerImage, binding.logoView))
            }
        }
    }

    /**
     * Unlike the coalition row, tracking here is keyed by the offer id, not offerCode.
     */
    inner class PianoOfferViewHolder(val binding: FragmentSavedOfferPianoItemBinding) :
        TrackedViewHolderExtension(binding.root) {
        fun bind(item: Offer) {
            binding.item = item
            binding.root.applySimplePressDownEffect()

            // Tracking starts only when the holder already knows its parent list; otherwise this
            // bind skips it.
            parentRecyclerView?.let {
                binding.pointsText.startPianoTracking(
                    it,
                    item.id,
                    trackerListenerSeen
                )
            }

            binding.offerImage.loadImg(imageLoader, item.imgUrl)

            binding.itemLayout.setOnClickListener {
                listener.onItemClicked(item, arrayOf(binding.offerImage))
            }
        }
    }

    /**
     * This holder has no bind step, so its click listener is set once in init and stays the same
     * for every reuse.
     */
    inner class FilterButtonViewHolder(private val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.filterButton.setOnClickListener {
                listener.onFilterClicked()
            }
        }
    }

    /**
     * Both this method and onCreateViewHolder use ordinals, so reordering SavedOffers.Type keeps
     * the two sides consistent.
     */
    override fun getItemViewType(position: Int): Int = data[position].type.ordinal

    override fun getItemCount(): Int = data.size

    /**
     * Compares sizes first, then element by element with equals; a matching list does nothing,
     * e.g. passing the same three equal elements again causes no redraw.
     */
    fun update(list: List<SavedOffers.ViewType>) {
        if (data.size != list.size || data != list) {
            data.clear()
            data.addAll(list)
            // Any difference, even in one element, refreshes and rebinds every visible row, with
            // no item animations.
            notifyDataSetChanged()
        }
    }
}
