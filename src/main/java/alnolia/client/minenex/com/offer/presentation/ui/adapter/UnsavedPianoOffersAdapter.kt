/*
 * Turns a list of UnsavedPianoOffersGroup.ViewType entries into RecyclerView rows of several
 * kinds. getItemViewType reports each entry's type ordinal, onCreateViewHolder picks a holder
 * class from that ordinal, and onBindViewHolders casts the holder by the entry's subclass before
 * binding its offer. Holders send clicks to the injected OnItemClickListener, and the offer and
 * incentive rows also start seen-tracking through trackerListenerSeen. The flag
 * incentiveOfferRevealed is shared by all incentive holders, so a reveal survives recycling and
 * rebinding.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.utils.AnimationUtils
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.databinding.FragmentUnsavedOfferIncentiveItemBinding
import alnolia.client.minenex.com.offer.databinding.FragmentUnsavedOfferPianoItemBinding
import alnolia.client.minenex.com.offer.databinding.FragmentUnsavedOfferSaveAllItemBinding
import alnolia.client.minenex.com.offer.databinding.FragmentUnsavedOfferSpaceItemBinding
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.UnsavedPianoOffersGroup
import alnolia.client.minenex.com.offer.presentation.ui.adapter.viewholder.UnsavedFoodOffer16by9ViewHolder
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedRecyclerViewAdapter
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension

class UnsavedPianoOffersAdapter @Inject constructor(val listener: OnItemClickListener,
                                                    val trackerListenerSeen: TrackedViewHolderExtension.TrackingSeenEventListener) : TrackedRecyclerViewAdapter() {

    /**
     * Field-injected after construction, so it must be set before the first barcode or 16:9 row is
     * created or any offer row is bound; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: NectarImageLoader

    /**
     * Backing list for all positions; only update replaces its contents.
     */
    private var data: MutableList<UnsavedPianoOffersGroup.ViewType> = mutableListOf()

    /**
     * Set to true only when a reveal animation ends and never reset here, so every later bind of
     * any incentive row shows the revealed state at once.
     */
    private var incentiveOfferRevealed = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch compares against one ordinal, and any type matching none of them falls
        // through to OfferViewHolder. TYPE_TRIGGER and TYPE_POINTS_MULTIPLIER share one holder
        // class with save routed to listener.save, while barcode rows route save to
        // saveMoneyOffOffer.
        return if (viewType == UnsavedPianoOffersGroup.Type.TYPE_SPACE.ordinal) {
            val displayBinding = FragmentUnsavedOfferSpaceItemBinding.inflate(inflater, parent, false)
            SpaceViewHolder(displayBinding)
        }
        else if (viewType == UnsavedPianoOffersGroup.Type.TYPE_SAVE_ALL.ordinal) {
            val displayBinding = FragmentUnsavedOfferSaveAllItemBinding.inflate(inflater, parent, false)
            SaveAllViewHolder(displayBinding)
        }
        else if (viewType == UnsavedPianoOffersGroup.Type.TYPE_BARCODE_OFFER.ordinal) {
            // The explicit return leaves the function directly with this holder, which gives the
            // same result as yielding it from the if-expression.
            return BarcodeOfferViewHolder(
                parent, imageLoader = imageLoader,
                onViewClicked = { item, imgView -> listener.onItemClicked(item, imgView) },
                onSavedClicked = { item -> listener.saveMoneyOffOffer(item) }
            )
        }
        else if (viewType == UnsavedPianoOffersGroup.Type.TYPE_INCENTIVE_OFFER.ordinal) {
            val displayBinding = FragmentUnsavedOfferIncentiveItemBinding.inflate(inflater, parent, false)
            IncentiveOfferViewHolder(displayBinding)
        }
        else if (viewType == UnsavedPianoOffersGroup.Type.TYPE_TRIGGER.ordinal ||
                viewType == UnsavedPianoOffersGroup.Type.TYPE_POINTS_MULTIPLIER.ordinal) {
            return UnsavedFoodOffer16by9ViewHolder(
                    parent, imageLoader = imageLoader,
                    onViewClicked = { item, imgView -> listener.onItemClicked(item, imgView) },
                    onSavedClicked = { item -> listener.save(item) }
            )
        }
        else {
            val displayBinding = FragmentUnsavedOfferPianoItemBinding.inflate(inflater, parent, false)
            OfferViewHolder(displayBinding)
        }
    }

    /**
     * Payloads reach onBindViewHolders but are never read there, so a partial update still rebinds
     * the whole row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolders(viewHolder, position, payloads)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolders(viewHolder, position, mutableListOf())
    }

    private fun onBindViewHolders(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The casts rely on the entry's subclass agreeing with the holder chosen from its type
        // ordinal; a mismatch throws ClassCastException. Entries that match none of these five
        // branches bind nothing, which fits holders without per-item content such as
        // SpaceViewHolder and SaveAllViewHolder.
        val viewType = data[position]
        if (viewType is UnsavedPianoOffersGroup.ViewType.Barcode) {
            (viewHolder as BarcodeOfferViewHolder).bind(viewType.offer)
        }
        else if (viewType is UnsavedPianoOffersGroup.ViewType.Item) {
            (viewHolder as OfferViewHolder).bind(viewType.offer)
        }
        else if (viewType is UnsavedPianoOffersGroup.ViewType.Incentive) {
            (viewHolder as IncentiveOfferViewHolder).bind(viewType.offer)
        }
        else if (viewType is UnsavedPianoOffersGroup.ViewType.PointsMultiplier) {
            (viewHolder as UnsavedFoodOffer16by9ViewHolder).bind(viewType.offer)
        }
        else if (viewType is UnsavedPianoOffersGroup.ViewType.Trigger) {
            (viewHolder as UnsavedFoodOffer16by9ViewHolder).bind(viewType.offer)
        }
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = data.get(position).type.ordinal

    /**
     * Returns early when the new list equals the current one, so an unchanged list causes no
     * redraw. Otherwise the elements are copied into the adapter's own list and every row is
     * refreshed. Later changes to the caller's list object therefore do not reach the adapter.
     */
    fun update(list: List<UnsavedPianoOffersGroup.ViewType>) {
        if (data.size == list.size && data == list) {
            return
        }
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Callbacks used by the holders. save and saveMoneyOffOffer are separate routes for the two
     * save kinds, and saveAll carries no offer.
     */
    interface OnItemClickListener {
        fun onItemClicked(item: Offer, imgView: Array<View>)
        fun save(item: Offer)
        fun saveMoneyOffOffer(item: Offer)
        fun notForMe(item: Offer)
        fun saveAll()
    }

    inner class SpaceViewHolder(private val binding: FragmentUnsavedOfferSpaceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * The listener is wired once in init because this row has no per-item data to rebind.
     */
    inner class SaveAllViewHolder(private val binding: FragmentUnsavedOfferSaveAllItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.saveAllBtn.setOnClickListener {
                listener.saveAll()
            }
        }
    }

    inner class OfferViewHolder(private val binding: FragmentUnsavedOfferPianoItemBinding) : TrackedViewHolderExtension(binding.root) {
        fun bind(item: Offer) {
            binding.item = item
            binding.root.applySimplePressDownEffect()

            // Seen-tracking starts only while parentRecyclerView is non-null.
            parentRecyclerView?.let { recyclerView ->
                binding.pointsText.startPianoTracking(recyclerView, item.id, trackerListenerSeen)
            }

            // Holders are recycled, so both buttons are reset here; otherwise a progress state
            // left by the previous offer would show on this row.
            binding.notBtn.stopProgress()
            binding.saveBtn.stopProgress()

            binding.offerImage.loadImg(imageLoader, item.imgUrl)
            // The view button and a tap on the whole item both open the offer, passing the image
            // view to the callback.
            binding.viewBtn.setOnClickListener {
                listener.onItemClicked(item, arrayOf(binding.offerImage))
            }
            binding.notBtn.setOnClickListener {
                listener.notForMe(item)
            }
            binding.saveBtn.setOnClickListener {
                listener.save(item)
            }
            binding.itemLayout.setOnClickListener {
                listener.onItemClicked(item, arrayOf(binding.offerImage))
            }
        }
    }

    inner class IncentiveOfferViewHolder(private val binding: FragmentUnsavedOfferIncentiveItemBinding) : TrackedViewHolderExtension(binding.root) {
        fun bind(item: Offer) {
            binding.item = item
            binding.root.applySimplePressDownEffect()

            parentRecyclerView?.let { recyclerView ->
                binding.pointsText.startPianoTracking(recyclerView, item.id, trackerListenerSeen)
            }

            // When a reveal has already happened, the alphas are set directly without animation.
            // Otherwise the blob slide animation plays on every bind until some reveal finishes.
            if (incentiveOfferRevealed) {
                binding.topView.alpha = 0f
                binding.underneathView.alpha = 1f
            }
            else {
                AnimationUtils.startRightSlideAnim(binding.blobImg, binding.blobImg.context)
            }

            // Formats the title resource with an empty string as its argument.
            binding.titleText.text = binding.root.context.getString(R.string.offer_incentive_title, "")

            binding.notBtn.stopProgress()
            binding.saveBtn.stopProgress()

            binding.viewBtn.setOnClickListener {
                listener.onItemClicked(item, arrayOf(binding.headerImg))
            }
            binding.notBtn.setOnClickListener {
                listener.notForMe(item)
            }
            binding.saveBtn.setOnClickListener {
                listener.save(item)
            }
            binding.revealBtn.setOnClickListener {
                reveal()
            }
            // While underneathView is still invisible (alpha 0), a tap reveals the offer. After
            // the reveal, the same tap opens the offer like the view button.
            binding.itemLayout.setOnClickListener {
                if (binding.underneathView.alpha == 0f) {
                    reveal()
                }
                else {
                    listener.onItemClicked(item, arrayOf(binding.headerImg))
                }
            }
        }

        /**
         * The alphas are swapped when the animation starts, but the shared flag is set only when
         * it ends. A rebind before the end therefore still takes the unrevealed path.
         */
        private fun reveal() {
            AnimationUtils.startGrowShrinkAnim(binding.underneathView, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.underneathView.alpha = 1f
                    binding.topView.alpha = 0f

                }
                override fun onAnimationEnd(animation: Animation) {
                    incentiveOfferRevealed = true
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }

    }

    /**
     * The root parameter defaults to inflating the 16:9 food layout into parent without attaching
     * it, so this holder reuses that layout's view ids.
     */
    inner class BarcodeOfferViewHolder(
        private val parent: ViewGroup,
        private val root: View = LayoutInflater.from(parent.context).inflate(R.layout.item_unsaved_offer_food_16_by_9, parent, false),
        private val imageLoader: NectarImageLoader,
        private val onViewClicked: (Offer, Array<View>) -> Unit,
        private val onSavedClicked: (Offer) -> Unit
    )
        : TrackedViewHolderExtension(root)  {

        /**
         * These lookups run once per holder, after the constructor has set root, so bind only
         * assigns values to the cached views.
         */
        private val imgView: ImageView = root.findViewById(R.id.offerImage)
        private val titleText: TextView = root.findViewById(R.id.pointsText)
        private val expiresText: TextView = root.findViewById(R.id.expiresText)
        private val descriptionText: TextView = root.findViewById(R.id.descriptionText)
        private val viewBtn: TextView = root.findViewById(R.id.viewBtn)
        private val saveBtn: ProgressButton = root.findViewById(R.id.saveBtn)

        init {
            root.applySimplePressDownEffect()
        }

        fun bind(item: Offer) {
            imgView.loadImg(imageLoader, item.imgUrl)
            titleText.text = item.title
            expiresText.text = item.expires
            descriptionText.text = item.description
            saveBtn.stopProgress()
            // The button label comes from the offer, so different offers can show different save
            // wording.
            saveBtn.text = item.saveCta

            // Progress is cleared before the callback fires, so this row never shows a pending
            // state for the save.
            saveBtn.setOnClickListener {
                saveBtn.stopProgress()
                onSavedClicked(item)
            }
            viewBtn.setOnClickListener {
                onViewClicked(item, arrayOf(imgView))
            }
            // A tap on the whole card does the same as the view button.
            root.setOnClickListener {
                onViewClicked(item, arrayOf(imgView))
            }
        }
    }

}
