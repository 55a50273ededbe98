/*
 * Shows a list of unsaved coalition offers as hero, regular, opt-in and footer rows in a
 * RecyclerView. getItemViewType reports each item's Type ordinal, onCreateViewHolder turns that
 * ordinal into a holder class, and onBindViewHolders casts the holder to match the item's ViewType
 * subclass, so an item's type and subclass must agree. Taps on buttons and rows are forwarded to
 * the injected OnItemClickListener. Hero and regular rows also start seen-tracking on their points
 * text. The whole list is replaced through update.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import alnolia.client.minenex.com.base.abtest.NectarAbTest
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.extension.loadLogo
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.offer.databinding.FragmentOfferDefaultFooterItemBinding
import alnolia.client.minenex.com.offer.databinding.FragmentUnsavedOfferCoalitionHeroItemBinding
import alnolia.client.minenex.com.offer.databinding.FragmentUnsavedOfferCoalitionItemBinding
import alnolia.client.minenex.com.offer.databinding.FragmentUnsavedOfferOptInItemBinding
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.Sponsor
import alnolia.client.minenex.com.offer.domain.model.UnsavedCoalitionOffersGroup
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewAdapter
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension

/**
 * abTest is read on every hero or regular bind to decide whether the save and view buttons show.
 * trackerListenerSeen receives the seen events started by those two holders.
 */
class UnsavedCoalitionOffersAdapter @Inject constructor(
    val listener: OnItemClickListener,
    val trackerListenerSeen: TrackedViewHolderExtension.TrackingSeenEventListener,
    val abTest: NectarAbTest
) : TrackedRecyclerViewAdapter() {

    /**
     * Backing list that every position indexes into; only update replaces its contents.
     */
    private var data: MutableList<UnsavedCoalitionOffersGroup.ViewType> = mutableListOf()

    /**
     * Field-injected after construction, so it must be set before the first bind, because the
     * image loads read it and an unset lateinit throws.
     */
    @Inject
    lateinit var imageLoader: NectarImageLoader

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The ordinals here must match what getItemViewType returns for each item. Any ordinal
            // not matched, including the regular item type, falls to the else branch and gets an
            // OfferCoalitionViewHolder.
            UnsavedCoalitionOffersGroup.Type.TYPE_HERO.ordinal -> HeroOfferCoalitionViewHolder(
                FragmentUnsavedOfferCoalitionHeroItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            UnsavedCoalitionOffersGroup.Type.TYPE_FOOTER.ordinal -> FooterViewHolder(
                FragmentOfferDefaultFooterItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            UnsavedCoalitionOffersGroup.Type.TYPE_OPT_IN.ordinal -> OfferOptInViewHolder(
                FragmentUnsavedOfferOptInItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> OfferCoalitionViewHolder(
                FragmentUnsavedOfferCoalitionItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    /**
     * Payloads are passed along but never read during binding, so a partial change notification
     * still rebinds the whole row.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolders(viewHolder, position, payloads)
    }

    /**
     * Full binds go through the same path with an empty payload list.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolders(viewHolder, position, mutableListOf())
    }

    private fun onBindViewHolders(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = data[position]
        // Each cast assumes the holder was created from this item's type ordinal; a mismatch
        // throws ClassCastException. Items of any other subclass, such as a footer, match no
        // branch and are left unbound.
        when (item) {
            is UnsavedCoalitionOffersGroup.ViewType.Hero -> (viewHolder as HeroOfferCoalitionViewHolder).bind(
                item.offer,
                item.sponsor
            )
            is UnsavedCoalitionOffersGroup.ViewType.Item -> (viewHolder as OfferCoalitionViewHolder).bind(
                item.offer,
                item.sponsor
            )
            is UnsavedCoalitionOffersGroup.ViewType.OptIn -> (viewHolder as OfferOptInViewHolder).bind(
                item.offer,
                item.sponsor
            )
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * The ordinal is used on both sides, so reordering the Type constants stays consistent as long
     * as the item's type and its subclass still agree.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]

        return item.type.ordinal
    }

    fun update(list: List<UnsavedCoalitionOffersGroup.ViewType>) {
        // The size comparison is a cheap early check before the element-wise equality. For
        // example, passing back the same five items returns at once, while changing one item
        // clears the list, refills it and rebinds every visible row.
        if (data.size == list.size && data == list) return
        data.clear()
        data.addAll(list)
        // Rebinds every row with no per-item diff.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(item: Offer, sharedViews: Array<View>)
        fun onSaveClicked(item: Offer)
        fun onLoadClicked(item: Offer)
    }

    inner class HeroOfferCoalitionViewHolder(private val binding: FragmentUnsavedOfferCoalitionHeroItemBinding) :
        TrackedViewHolderExtension(binding.root) {

        /**
         * Sets every click listener on each bind, so a recycled holder never keeps the callbacks
         * of a previous offer.
         */
        fun bind(offer: Offer, sponsor: Sponsor) {
            binding.item = offer
            binding.root.applySimplePressDownEffect()

            // Tracking starts only while the holder has a parent RecyclerView. Hero rows are keyed
            // by offer.id, while regular rows use offerCode.
            parentRecyclerView?.let {
                binding.pointsText.startCoalitionTracking(
                    it,
                    offer.id,
                    trackerListenerSeen
                )
            }

            // When the test returns true, both buttons are hidden, and only the row itself stays
            // clickable.
            binding.saveBtn.isVisible = abTest.removePartnerOfferCta().not()
            binding.viewBtn.isVisible = abTest.removePartnerOfferCta().not()

            //refresh UI
            binding.saveBtn.stopProgress()

            binding.offerImage.loadImg(imageLoader, offer.imgUrl)
            binding.logoView.loadLogo(imageLoader, sponsor.sponsorImgUrl)

            // An opt-in hero reuses the save button as a load action with ctaText, while a normal
            // hero shows saveCta and saves.
            if (offer.isOptIn) {
                binding.saveBtn.text = offer.ctaText
                binding.saveBtn.setOnClickListener {
                    listener.onLoadClicked(offer)
                }
            } else {
                binding.saveBtn.text = offer.saveCta
                binding.saveBtn.setOnClickListener {
                    listener.onSaveClicked(offer)
                }
            }

            binding.viewBtn.setOnClickListener {
                listener.onItemClicked(
                    offer,
                    arrayOf(binding.offerImage, binding.logoView)
                )
            }
            // The whole row behaves like the view button, passing the image and logo as shared
            // views for the transition.
            binding.itemLayout.setOnClickListener {
                listener.onItemClicked(
                    offer,
                    arrayOf(binding.offerImage, binding.logoView)
                )
            }
        }
    }

    /**
     * Regular rows always save through saveBtn and never change its text. Their seen events are
     * keyed by offerCode.
     */
    inner class OfferCoalitionViewHolder(private val binding: FragmentUnsavedOfferCoalitionItemBinding) :
        TrackedViewHolderExtension(binding.root) {

        fun bind(offer: Offer, sponsor: Sponsor) {
            binding.item = offer
            binding.root.applySimplePressDownEffect()

            parentRecyclerView?.let {
                binding.pointsText.startCoalitionTracking(
                    it,
                    offer.offerCode,
                    trackerListenerSeen
                )
            }

            binding.saveBtn.isVisible = abTest.removePartnerOfferCta().not()
            binding.viewBtn.isVisible = abTest.removePartnerOfferCta().not()

            //refresh UI
            binding.saveBtn.stopProgress()

            binding.offerImage.loadImg(imageLoader, offer.imgUrl)
            binding.logoView.loadLogo(imageLoader, sponsor.sponsorImgUrl)

            binding.saveBtn.setOnClickListener {
                listener.onSaveClicked(offer)
            }

            binding.viewBtn.setOnClickListener {
                listener.onItemClicked(
                    offer,
                    arrayOf(binding.offerImage, binding.logoView)
                )
            }
            binding.itemLayout.setOnClickListener {
                listener.onItemClicked(
                    offer,
                    arrayOf(binding.offerImage, binding.logoView)
                )
            }
        }
    }

    /**
     * A plain ViewHolder, so opt-in rows get no seen-tracking. Their button visibility is not
     * driven by the A/B test, and ctaBtn always triggers onLoadClicked.
     */
    inner class OfferOptInViewHolder(private val binding: FragmentUnsavedOfferOptInItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(offer: Offer, sponsor: Sponsor) {
            binding.item = offer
            binding.root.applySimplePressDownEffect()

            //refresh UI
            binding.ctaBtn.stopProgress()

            binding.offerImage.loadImg(imageLoader, offer.imgUrl)
            binding.logoView.loadLogo(imageLoader, sponsor.sponsorImgUrl)

            binding.ctaBtn.setOnClickListener {
                listener.onLoadClicked(offer)
            }

            binding.viewBtn.setOnClickListener {
                listener.onItemClicked(
                    offer,
                    arrayOf(binding.offerImage, binding.logoView)
                )
            }
            binding.itemLayout.setOnClickListener {
                listener.onItemClicked(
                    offer,
                    arrayOf(binding.offerImage, binding.logoView)
                )
            }
        }
    }

    /**
     * Holds no state and is never bound; it only inflates the footer layout.
     */
    inner class FooterViewHolder(binding: FragmentOfferDefaultFooterItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
