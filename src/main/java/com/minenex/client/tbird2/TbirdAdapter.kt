/*
 * Drives a RecyclerView of loyalty cards. setItems copies a list of Card subclasses,
 * getItemViewType maps each class to a number from 1 to 12 (anything else to -1),
 * onCreateViewHolder inflates the matching holder for that number, and onBindViewHolder casts the
 * card at the position to the type that holder expects and fills it. Every holder forwards taps to
 * the one ItemClickListener passed to the adapter, and the adapter itself keeps no state but the
 * card list. Bonus card progress arrives as a Float payload through setProgress, and the holder
 * keeps it between binds. The numbers in getItemViewType and onCreateViewHolder must stay paired,
 * or the cast in onBindViewHolder fails.
 */
package com.minenex.client.tbird2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.card.Card
import com.minenex.client.countries.PianoDividerItemDecoration
import com.minenex.client.ui2.highlightText
import com.minenex.client.ui2.loadImage
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.ui2.underlineText
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.presentation.ui.ProgressButtonDarkerPurple
import alnolia.client.minenex.com.base.presentation.ui.Sparks

class TbirdAdapter(
    private val itemListener: ItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter; the positions RecyclerView passes in index straight into
     * it.
     */
    private val items = ArrayList<Card>()

    /**
     * Replaces the whole list; clearing then adding copies the caller's elements, so later changes
     * to the caller's list are not seen until the next call. An empty list leaves the adapter with
     * zero rows.
     */
    fun setItems(items: List<Card>) {
        this.items.clear()
        this.items.addAll(items)

        // A full change notice is used, so every visible holder is rebound and no per-row change
        // animations run.
        notifyDataSetChanged()
    }

    /** The bonus card's sparks at position take the progress on their next bind (the payload path below). */
    fun setProgress(position: Int, progress: Float) = notifyItemChanged(position, progress)

    /** Rebinds every card, so a switch that was flipped shows its card's state again. */
    fun resetToggle() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Maps the concrete Card class to a view type. For example, a Card.RateCard at position 3
     * yields 9, which onCreateViewHolder turns into a RateCardViewHolder. Any other Card yields
     * -1, which lands on ProgressViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Card.BonusOfferCard -> 1
            is Card.BalanceCard -> 2
            is Card.BonusCard -> 3
            is Card.TitleCard -> 4
            is Card.BrandsCard -> 5
            is Card.StepsCard -> 6
            is Card.AutoConvertOffCard -> 7
            is Card.AutoConvertOnCard -> 8
            is Card.RateCard -> 9
            is Card.ContentCard -> 10
            is Card.RedeemTitleCard -> 11
            is Card.RelatedBrand -> 12
            else -> -1
        }
    }

    /**
     * Dispatches on the holder class rather than on the view type. The cast assumes the card at
     * this position is the type the holder was created for, which holds while the two when blocks
     * agree. A ProgressViewHolder matches no branch and is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BonusOfferCardViewHolder -> holder.bind(items[position] as Card.BonusOfferCard)
            is BalanceCardViewHolder -> holder.bind(items[position] as Card.BalanceCard)
            is BonusCardViewHolder -> holder.bind(items[position] as Card.BonusCard)
            is TitleCardViewHolder -> holder.bind(items[position] as Card.TitleCard)
            is BrandsCardViewHolder -> holder.bind(items[position] as Card.BrandsCard)
            is StepsCardViewHolder -> holder.bind(items[position] as Card.StepsCard)
            is AutoConvertOffCardViewHolder -> holder.bind(items[position] as Card.AutoConvertOffCard)
            is AutoConvertOnCardViewHolder -> holder.bind(items[position] as Card.AutoConvertOnCard)
            is RateCardViewHolder -> holder.bind(items[position] as Card.RateCard)
            is ContentCardViewHolder -> holder.bind(items[position] as Card.ContentCard)
            is RedeemTitleCardViewHolder -> holder.bind(items[position] as Card.RedeemTitleCard)
            is RelatedBrandViewHolder -> holder.bind(items[position] as Card.RelatedBrand)
        }
    }

    /**
     * RecyclerView calls this overload for partial updates; with an empty payload list it is just
     * the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // The full bind runs first, so the bonus card draws its stored progress before the payload
        // value replaces it.
        onBindViewHolder(holder, position)

        // Only BonusCardViewHolder reads payloads, and only the first entry. The Float cast holds
        // because setProgress is the only code here that posts a payload.
        if (holder is BonusCardViewHolder && payloads.isNotEmpty()) {
            holder.setProgress(payloads[0] as Float)
        }
    }

    /**
     * Builds the holder for a view type from getItemViewType and inflates its layout with parent.
     * Holders that report taps receive the adapter's listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> BonusOfferCardViewHolder(
                itemListener,
                parent.inflate(R.layout.item_bonus_offer_card),
            )
            2 -> BalanceCardViewHolder(parent.inflate(R.layout.item_balance_card))
            3 -> BonusCardViewHolder(
                itemListener,
                parent.inflate(R.layout.item_bonus_card),
            )
            4 -> TitleCardViewHolder(parent.inflate(R.layout.item_title))
            5 -> BrandsCardViewHolder(
                itemListener,
                parent.inflate(R.layout.item_brands_carousel),
            )
            6 -> StepsCardViewHolder(
                itemListener,
                parent.inflate(R.layout.item_steps),
            )
            7 -> AutoConvertOffCardViewHolder(
                itemListener,
                parent.inflate(R.layout.item_auto_convert_off_card),
            )
            8 -> AutoConvertOnCardViewHolder(
                itemListener,
                parent.inflate(R.layout.item_auto_convert_on_card),
            )
            9 -> RateCardViewHolder(
                itemListener,
                parent.inflate(R.layout.item_rate_card),
            )
            10 -> ContentCardViewHolder(
                itemListener,
                parent.inflate(R.layout.item_content_card),
            )
            11 -> RedeemTitleCardViewHolder(
                itemListener,
                parent.inflate(R.layout.item_redeem_title_card),
            )
            12 -> RelatedBrandViewHolder(
                itemListener,
                parent.inflate(R.layout.item_related_brand),
            )
            else -> ProgressViewHolder(parent.inflate(R.layout.item_progress))
        }
    }

    /**
     * Shows a bonus offer whose two buttons depend on isLinked, which is read once per bind. The
     * click lambdas capture that value, so a change to the card reaches the buttons only after a
     * rebind, such as through resetToggle.
     */
    inner class BonusOfferCardViewHolder(
        private val itemListener: ItemClickListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val imageView = view.findViewById<ImageView>(R.id.imageView)
        private val logoView = view.findViewById<ImageView>(R.id.logoView)
        private val ctaButton = view.findViewById<Button>(R.id.ctaBtn)
        private val secondaryCtaButton = view.findViewById<Button>(R.id.secondaryCtaBtn)

        fun bind(item: Card.BonusOfferCard) {
            val isLinked = item.isLinked

            headlineView.text = item.headline
            bodyView.text = item.body
            imageView.loadImageCropped(item.imageUrl)
            logoView.loadImageCropped(item.logoImgUrl)

            // When not linked, the primary button shows linkCtaText and tapping it calls
            // onBonusOfferToggledOff. When linked, it shows redeemCtaText and calls
            // onBonusOfferToggledOn.
            ctaButton.text = if (isLinked.not()) item.linkCtaText else item.redeemCtaText
            ctaButton.setOnClickListener {
                if (isLinked.not()) {
                    itemListener.onBonusOfferToggledOff()
                } else {
                    itemListener.onBonusOfferToggledOn()
                }
            }

            // When linked, the secondary button shows unlinkCtaText and passes unlinkModal to
            // onBonusOfferActivated. When not linked, it shows joinCtaText and passes joinCtaLink
            // to onBonusOfferDeactivated.
            val secondaryCtaText = if (isLinked) item.unlinkCtaText else item.joinCtaText
            // An empty text hides the secondary button. Its text and listener are still set, so a
            // later bind that shows it needs nothing more.
            secondaryCtaButton.isVisible = secondaryCtaText.isNotEmpty()
            secondaryCtaButton.text = secondaryCtaText
            secondaryCtaButton.setOnClickListener {
                if (isLinked) {
                    itemListener.onBonusOfferActivated(item.unlinkModal)
                } else {
                    itemListener.onBonusOfferDeactivated(item.joinCtaLink)
                }
            }
        }
    }

    /**
     * Bonus card with a Sparks view. currentProgress belongs to this holder, not to a card: it
     * starts at 0f and changes only through setProgress on the adapter's payload path.
     */
    inner class BonusCardViewHolder(
        private val itemListener: ItemClickListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val cardView = view.findViewById<View>(R.id.card_view)
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val moreButton = view.findViewById<TextView>(R.id.moreBtn)
        private val sparks = view.findViewById<Sparks>(R.id.sparks)

        private var currentProgress: Float = 0f

        fun bind(item: Card.BonusCard) {
            // The whole card reports its modal. The listener is replaced on each bind, so a
            // recycled holder reports the card it now shows.
            cardView.setOnClickListener {
                itemListener.onBonusCardClicked(item.modal)
            }
            headlineView.text = item.headline
            bodyView.text = item.body

            val cta = item.ctaText
            moreButton.text = cta
            moreButton.underlineText()

            // Reads the stored value left by the last payload.
            sparks.setProgress(currentProgress)
        }

        // Stored and drawn on the sparks straight away
        fun setProgress(progress: Float) {
            currentProgress = progress
            sparks.setProgress(progress)
        }
    }

    /**
     * Balance card: shows the preformatted point totals and the reference text with its number
     * highlighted.
     */
    inner class BalanceCardViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val nectarPointsView = view.findViewById<TextView>(R.id.nectarPointsView)
        private val tbirdPointsView = view.findViewById<TextView>(R.id.tbirdPointsView)
        private val linkedRefText = view.findViewById<TextView>(R.id.linkedRefText)

        fun bind(item: Card.BalanceCard) {
            headlineView.text = item.headline
            nectarPointsView.text = item.nectarPointFormatted
            tbirdPointsView.text = item.tbirdPointsFormatted

            val linkedTxt = item.tbirdRefNumberFormatted
            linkedRefText.text = linkedTxt
            // Highlight the part after '#', or the whole text when there is no '#'
            val number = linkedTxt.split("#").let {
                if (it.size > 1) it[1] else it[0]
            }
            linkedRefText.highlightText(number)
        }
    }

    /**
     * Title card: it only sets the headline text.
     */
    inner class TitleCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)

        fun bind(item: Card.TitleCard) {
            headlineView.text = item.title
        }
    }

    /**
     * Hosts a horizontal carousel of brand logos, with one nested BrandLogoAdapter per holder that
     * receives the same listener.
     */
    inner class BrandsCardViewHolder(
        itemListener: ItemClickListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        private val brandsAdapter = BrandLogoAdapter(itemListener)

        /**
         * The decoration, adapter and layout manager are set once, when the holder is created.
         * Doing this in bind would add another divider decoration on every rebind.
         */
        init {
            recyclerView.addItemDecoration(
                PianoDividerItemDecoration(
                    context = view.context,
                    resId = R.drawable.divider,
                ),
            )
            recyclerView.adapter = brandsAdapter
            recyclerView.layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        }

        /**
         * A rebind only swaps the nested adapter's list; the nested RecyclerView and its
         * decoration are reused.
         */
        fun bind(item: Card.BrandsCard) {
            brandsAdapter.setItems(item.brands)
        }
    }

    /**
     * Steps card shown as a vertical nested list. On each bind, the whole StepsCard goes to
     * StepsCardAdapter.setStepsCard.
     */
    inner class StepsCardViewHolder(
        itemListener: ItemClickListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        private val stepsAdapter = StepsCardAdapter(itemListener)

        init {
            recyclerView.isVerticalScrollBarEnabled = false
            recyclerView.adapter = stepsAdapter
            recyclerView.layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.VERTICAL,
                false,
            )
        }

        fun bind(item: Card.StepsCard) {
            stepsAdapter.setStepsCard(item)
        }
    }

    /**
     * Auto-convert-off card with a ProgressButtonDarkerPurple as its only tap target.
     */
    inner class AutoConvertOffCardViewHolder(
        private val itemListener: ItemClickListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val ctaView = view.findViewById<ProgressButtonDarkerPurple>(R.id.ctaView)

        fun bind(item: Card.AutoConvertOffCard) {
            ctaView.stopLoading()
            headlineView.text = item.headline
            bodyView.text = item.body
            ctaView.setButtonText(item.ctaText)
            ctaView.setOnClickListener {
                // The button is disabled before the listener runs, so this view takes no further
                // taps while it stays disabled.
                ctaView.isEnabled = false
                itemListener.onAutoConvertOffClicked()
            }
        }
    }

    /**
     * Auto-convert-on card: fills label and value pairs for direction and frequency, plus one CTA
     * that calls onAutoConvertOnClicked.
     */
    inner class AutoConvertOnCardViewHolder(
        private val itemListener: ItemClickListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val directionLabelView = view.findViewById<TextView>(R.id.directionLabelView)
        private val frequencyLabelView = view.findViewById<TextView>(R.id.frequencyLabelView)
        private val directionValueView = view.findViewById<TextView>(R.id.directionValueView)
        private val frequencyValueView = view.findViewById<TextView>(R.id.frequencyValueView)
        private val ctaView = view.findViewById<Button>(R.id.ctaView)

        fun bind(item: Card.AutoConvertOnCard) {
            headlineView.text = item.headline
            bodyView.text = item.body
            directionLabelView.text = item.directionLabel
            directionValueView.text = item.direction
            frequencyLabelView.text = item.frequencyLabel
            frequencyValueView.text = item.frequency
            ctaView.text = item.ctaText
            // The content description matches the CTA text, so screen readers announce the same
            // words as are shown.
            ctaView.contentDescription = item.ctaText
            ctaView.setOnClickListener {
                itemListener.onAutoConvertOnClicked()
            }
        }
    }

    /**
     * Rate card: a logo, a headline, a terms CTA, an optional privacy CTA and a list of condition
     * rows rebuilt on every bind.
     */
    inner class RateCardViewHolder(
        private val itemListener: ItemClickListener,
        private val rootView: View,
    ) : RecyclerView.ViewHolder(rootView) {
        private val logoView = rootView.findViewById<ImageView>(R.id.logoView)
        private val headlineView = rootView.findViewById<TextView>(R.id.headlineView)
        private val conditionsView = rootView.findViewById<ViewGroup>(R.id.conditionsView)
        private val ctaButton = rootView.findViewById<Button>(R.id.ctaView)
        private val privacyCtaButton: Button = rootView.findViewById<Button>(R.id.privacyCtaView)

        fun bind(item: Card.RateCard) {
            logoView.loadImageCropped(item.logoImgUrl)
            headlineView.text = item.headline
            ctaButton.text = item.ctaText
            // The CTA passes item.termsAndConditions to onRateCtaClicked as its url argument.
            ctaButton.setOnClickListener {
                itemListener.onRateCtaClicked(item.termsAndConditions)
            }

            // The privacy button shows only when the modal's secondary CTA text is non-empty.
            // Tapping it passes the modal's page URL to onRatePrivacyClicked.
            privacyCtaButton.isVisible =
                item.privacyInformationModal.getSecondaryCtaText().isNotEmpty()
            privacyCtaButton.text = item.privacyInformationModal.getSecondaryCtaText()
            privacyCtaButton.setOnClickListener {
                itemListener.onRatePrivacyClicked(item.privacyInformationModal.getPageUrl())
            }

            // Rows are cleared before adding, so a recycled holder does not keep the previous
            // card's conditions. An empty conditions list leaves the container empty.
            conditionsView.removeAllViews()
            for (condition in item.conditions) {
                // The row is inflated with a null parent, so its root layout params from XML are
                // not applied; addView gives it the container's default params instead.
                val cView = LayoutInflater.from(rootView.context).inflate(R.layout.item_condition, null)
                val conditionView = cView.findViewById<TextView>(R.id.conditionView)
                conditionView.text = condition
                conditionsView.addView(cView)
            }
        }
    }

    /**
     * Content card: the whole card is the tap target and reports ctaLink. The underlined ctaView
     * has no listener of its own.
     */
    inner class ContentCardViewHolder(
        private val itemListener: ItemClickListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val cardView = view.findViewById<View>(R.id.card_view)
        private val imageView = view.findViewById<ImageView>(R.id.imgView)
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val ctaView = view.findViewById<TextView>(R.id.ctaView)

        fun bind(item: Card.ContentCard) {
            cardView.setOnClickListener {
                itemListener.onContentClicked(item.ctaLink)
            }

            imageView.loadImageCropped(item.imgUrl)

            headlineView.text = item.headline
            bodyView.text = item.body
            ctaView.text = item.ctaText
            ctaView.underlineText()
        }
    }

    /**
     * Related brand: both the CTA button and the whole root view report the brand's id through
     * onBrandClicked.
     */
    inner class RelatedBrandViewHolder(
        private val itemListener: ItemClickListener,
        private val rootView: View,
    ) : RecyclerView.ViewHolder(rootView) {
        private val brandImageView = rootView.findViewById<ImageView>(R.id.brandImgView)
        private val brandLogoView = rootView.findViewById<ImageView>(R.id.brandLogoView)
        private val headlineView = rootView.findViewById<TextView>(R.id.headlineView)
        private val ctaButton = rootView.findViewById<Button>(R.id.ctaBtn)

        fun bind(item: Card.RelatedBrand) {
            brandImageView.loadImageCropped(item.imgUrl)
            brandLogoView.loadImage(item.logoImgUrl)

            headlineView.text = item.headline
            ctaButton.text = item.ctaText
            ctaButton.setOnClickListener { onBrandClicked(item) }
            rootView.setOnClickListener { onBrandLogoClicked(item) }
        }

        private fun onBrandClicked(brand: Card.RelatedBrand) {
            itemListener.onBrandClicked(brand.id)
        }

        /**
         * Makes the same listener call as onBrandClicked; the two paths differ only in which view
         * was tapped.
         */
        private fun onBrandLogoClicked(brand: Card.RelatedBrand) {
            itemListener.onBrandClicked(brand.id)
        }
    }

    /**
     * Redeem title card: an image, text and a button that calls onRedeemClicked with no argument.
     */
    inner class RedeemTitleCardViewHolder(
        private val itemListener: ItemClickListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val imageView = view.findViewById<ImageView>(R.id.imgView)
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val ctaButton = view.findViewById<Button>(R.id.ctaView)

        fun bind(item: Card.RedeemTitleCard) {
            imageView.loadImageCropped(item.imgUrl)

            headlineView.text = item.headline
            bodyView.text = item.body
            ctaButton.text = item.ctaText
            ctaButton.setOnClickListener {
                itemListener.onRedeemClicked()
            }
        }
    }

    /**
     * Created for view type -1, meaning any Card not matched in getItemViewType. It has no bind
     * and shows the progress layout as inflated.
     */
    class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Callbacks the holders invoke on taps; the adapter only forwards them and uses no return
     * value.
     */
    interface ItemClickListener {
        fun onBonusOfferActivated(modal: Card.BonusOfferCard.BonusOfferModal)
        fun onBonusOfferToggledOff()
        fun onBonusOfferToggledOn()
        fun onRedeemClicked()
        fun onAutoConvertOffClicked()
        fun onAutoConvertOnClicked()

        fun onBonusOfferDeactivated(joinLink: String)

        fun onBonusCardClicked(modal: Card.BonusCard.BonusCardModal)

        fun onBrandClicked(id: String)

        fun onContentClicked(ctaLink: String)

        fun onRatePrivacyClicked(url: String)

        /**
         * On the rate card, this receives the termsAndConditions value, not a page from the
         * privacy modal.
         */
        fun onRateCtaClicked(url: String)
    }
}
