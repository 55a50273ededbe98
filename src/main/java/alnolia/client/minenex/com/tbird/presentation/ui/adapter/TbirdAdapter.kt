/*
 * Shows a mixed list of card models in one RecyclerView. getItemViewType maps each
 * TbirdDisplayData subtype to an integer, onCreateViewHolder turns that integer into the matching
 * layout and holder, and onBindViewHolder casts the item at the position to the subtype that
 * holder expects, so the three `when` blocks and the companion constants must stay in step. The
 * items live in one mutable list, which update replaces wholesale before a full refresh. Card
 * clicks go to the injected TBirdClickListener, and the steps and brand cards each host their own
 * nested adapter. A partial bind can pass a Float payload, which bonus card holders store for
 * their spark animation.
 */
package alnolia.client.minenex.com.tbird.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.extension.loadLogo
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.makeTextUnderlined
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.presentation.ui.ProgressButtonDarkerPurple
import alnolia.client.minenex.com.tbird.R
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.AutoConvertOffCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.AutoConvertOnCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.BalanceCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.BonusCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.BonusOfferCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.BrandsCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.ContentCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.RateCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.RedeemTitleCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.RelatedBrand
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.StepsCard
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData.TitleCard
import alnolia.client.minenex.com.tbird.presentation.ui.Sparks

/**
 * The injected loader and listener are passed into each holder that loads images or handles
 * clicks, so every row built by one adapter shares the same instances.
 */
class TbirdAdapter @Inject constructor(private val imageLoader: NectarImageLoader, private val itemClickListener: TBirdClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position-based lookup; it is created once and only ever cleared and
     * refilled, never reassigned.
     */
    private val mutableData = mutableListOf<TbirdDisplayData>()
    /**
     * Returns the backing list itself, not a copy, so changes made through it are not reported to
     * the RecyclerView; update is the path that also notifies.
     */
    val data get() = mutableData

    /**
     * The viewType comes from getItemViewType below. Any value not matched here, including the -1
     * given to an unlisted subtype, gets a bare Progress holder inflated from item_progress.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        BONUS_OFFER_CARD_TYPE -> BonusOfferViewHolder(imageLoader, itemClickListener, parent.inflate(R.layout.item_bonus_offer_card))
        BALANCE_CARD_TYPE -> BalanceCardViewHolder(parent.inflate(R.layout.item_balance_card))
        BONUS_CARD_TYPE -> BonusCardViewHolder(itemClickListener, parent.inflate(R.layout.item_bonus_card))
        TITLE_CARD_TYPE -> TitleViewHolder(parent.inflate(R.layout.item_title))
        BRANDS_CARD_TYPE -> BrandCarouselViewHolder(imageLoader, itemClickListener, parent.inflate(R.layout.item_brands_carousel))
        STEPS_CARD_TYPE -> StepsViewHolder(itemClickListener, parent.inflate(R.layout.item_steps))
        AUTO_CONVERT_OFF_CARD_TYPE -> AutoConvertOffCardViewHolder(itemClickListener, parent.inflate(R.layout.item_auto_convert_off_card))
        AUTO_CONVERT_ON_CARD_TYPE -> AutoConvertOnCardViewHolder(itemClickListener, parent.inflate(R.layout.item_auto_convert_on_card))
        RATE_CARD_TYPE -> RateCardViewHolder(imageLoader, itemClickListener, parent.inflate(R.layout.item_rate_card))
        CONTENT_CARD_TYPE -> ContentCardViewHolder(imageLoader, itemClickListener, parent.inflate(R.layout.item_content_card))
        REDEEM_TITLE_CARD_TYPE -> RedeemTitleCardViewHolder(imageLoader, itemClickListener, parent.inflate(R.layout.item_redeem_title_card))
        RELATED_BRAND_TYPE -> RelatedBrandViewHolder(imageLoader, itemClickListener, parent.inflate(R.layout.item_related_brand))
        else -> Progress(parent.inflate(R.layout.item_progress))
    }

    /**
     * The cast in each branch holds only because getItemViewType and onCreateViewHolder agree on
     * the type for this position; if they drift apart, the cast throws ClassCastException.
     * Progress holders match no branch and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BonusOfferViewHolder -> holder.bind(data[position] as BonusOfferCard)
            is BalanceCardViewHolder -> holder.bind(data[position] as BalanceCard)
            is BonusCardViewHolder -> holder.bind(data[position] as BonusCard)
            is TitleViewHolder -> holder.bind(data[position] as TitleCard)
            is BrandCarouselViewHolder -> holder.bind(data[position] as BrandsCard)
            is StepsViewHolder -> holder.bind(data[position] as StepsCard)
            is AutoConvertOffCardViewHolder -> holder.bind(data[position] as AutoConvertOffCard)
            is AutoConvertOnCardViewHolder -> holder.bind(data[position] as AutoConvertOnCard)
            is RateCardViewHolder -> holder.bind(data[position] as RateCard)
            is ContentCardViewHolder -> holder.bind(data[position] as ContentCard)
            is RedeemTitleCardViewHolder -> holder.bind(data[position] as RedeemTitleCard)
            is RelatedBrandViewHolder -> holder.bind(data[position] as RelatedBrand)
        }
    }

    /**
     * The base payload overload falls through to the two-argument bind, so a full bind runs first.
     * Only then is the first payload stored for a bonus card; later payloads are ignored, and a
     * non-Float first payload throws on the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder is BonusCardViewHolder && payloads.isNotEmpty()) {
            // Runs after the full bind, so the value stored here is not used by the animation that
            // bind may already have started. It is used by the next bind, or by a pending attach
            // listener. Example: a payload of 120f on a detached card makes the later attach
            // animate with 120f.
            holder.animate(payloads[0] as Float)
        }
    }

    /**
     * Subtypes not listed here get -1, which onCreateViewHolder turns into a Progress row.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is BonusOfferCard -> BONUS_OFFER_CARD_TYPE
        is BalanceCard -> BALANCE_CARD_TYPE
        is BonusCard -> BONUS_CARD_TYPE
        is TitleCard -> TITLE_CARD_TYPE
        is BrandsCard -> BRANDS_CARD_TYPE
        is StepsCard -> STEPS_CARD_TYPE
        is AutoConvertOffCard -> AUTO_CONVERT_OFF_CARD_TYPE
        is AutoConvertOnCard -> AUTO_CONVERT_ON_CARD_TYPE
        is RateCard -> RATE_CARD_TYPE
        is ContentCard -> CONTENT_CARD_TYPE
        is RedeemTitleCard -> REDEEM_TITLE_CARD_TYPE
        is RelatedBrand -> RELATED_BRAND_TYPE
        else -> -1
    }

    override fun getItemCount() = data.size

    /**
     * Copies newData into the backing list and refreshes every row at once, with no per-item
     * change animations. newData must not be the list returned by data: that list is cleared
     * before the copy, so the adapter would end up empty.
     */
    fun update(newData: List<TbirdDisplayData>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Holder for unrecognised view types; it has no bind and shows the progress layout as
     * inflated.
     */
    class Progress(view: View) : RecyclerView.ViewHolder(view)

    inner class BonusOfferViewHolder(
        private val imageLoader: NectarImageLoader,
        private val itemClickListener: TBirdClickListener,
        view: View
    ) : RecyclerView.ViewHolder(view) {
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val topImgView = view.findViewById<ImageView>(R.id.imageView)
        private val logoImgView = view.findViewById<ImageView>(R.id.logoView)
        private val primaryCtaBtn = view.findViewById<Button>(R.id.ctaBtn)
        private val secondaryCtaBtn = view.findViewById<Button>(R.id.secondaryCtaBtn)

        /**
         * Every view is set on every bind, so a recycled holder keeps nothing from the item it
         * showed before.
         */
        fun bind(item: BonusOfferCard) {
            headlineView.text = item.headline
            bodyView.text = item.body
            topImgView.loadImg(imageLoader, item.imageUrl)
            logoImgView.loadLogo(imageLoader, item.logoImgUrl)
            primaryCtaBtn.text = item.primaryCtaText
            // hasTwoCtas is true exactly when the secondary button is shown. For example, a
            // secondaryCtaText of null or "" hides that button and reports false.
            primaryCtaBtn.setOnClickListener { itemClickListener.onPrimaryCtaClicked(item.linkUrl, !item.secondaryCtaText.isNullOrEmpty()) }
            secondaryCtaBtn.isVisible = !item.secondaryCtaText.isNullOrEmpty()
            secondaryCtaBtn.text = item.secondaryCtaText
            // The listener is attached even when the button is hidden, but a hidden button
            // receives no taps.
            secondaryCtaBtn.setOnClickListener { itemClickListener.onSecondaryCtaClicked() }
        }
    }

    inner class BalanceCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val nectarPointsView = view.findViewById<TextView>(R.id.nectarPointsView)
        private val tbirdPointsView = view.findViewById<TextView>(R.id.tbirdPointsView)
        private val linkedRefText = view.findViewById<TextView>(R.id.linkedRefText)

        fun bind(item: BalanceCard) {
            headlineView.text = item.headline
            nectarPointsView.text = item.nectarPointFormatted
            tbirdPointsView.text = item.tbirdPointsFormatted
            // The full reference text is set first; the split below only picks which part of it to
            // bold.
            linkedRefText.text = item.tbirdRefNumberFormatted
            // Bolds the text after the first '#', or the whole string if it has no '#'. Example:
            // "Ref #1234" splits into ["Ref ", "1234"] and bolds "1234". With a second '#', as in
            // "A#B#C", only "B" is bolded.
            val list = item.tbirdRefNumberFormatted.split("#")
            linkedRefText.makeBoldSubString(if (list.size > 1) list[1] else list[0])
        }
    }

    /**
     * Holds a spark view whose animation input is kept in scrollY between binds and payload
     * updates.
     */
    inner class BonusCardViewHolder(private val itemClickListener: TBirdClickListener, view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Per-holder value, starting at 0f and changed only through animate. It is not cleared
         * when the holder is rebound to another item.
         */
        private var scrollY = 0f
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val moreBtn = view.findViewById<TextView>(R.id.moreBtn)
        private val sparks = view.findViewById<Sparks>(R.id.sparks)

        fun bind(item: BonusCard) {
            headlineView.text = item.headline
            bodyView.text = item.body
            moreBtn.text = item.ctaText
            moreBtn.makeTextUnderlined()
            moreBtn.setOnClickListener { itemClickListener.onMoreOnThisOfferClicked(item) }
            // The spark animation runs only while the view is attached. If the view is not
            // attached yet, the call is deferred to the moment it is attached.
            if (ViewCompat.isAttachedToWindow(sparks)) {
                sparks.animateSparks(scrollY)
            } else {
                // Every bind made while the view is detached adds its own listener. Each listener
                // removes itself after it fires once, so none of them runs twice.
                sparks.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewDetachedFromWindow(view: View) {
                        }

                        override fun onViewAttachedToWindow(view: View) {
                            sparks.removeOnAttachStateChangeListener(this)
                            // Reads scrollY when attachment happens, not when bind ran, so a
                            // payload that arrives in between is still applied.
                            sparks.animateSparks(scrollY)
                        }
                    }
                )
            }
        }

        /**
         * Only records the value; nothing is redrawn until animateSparks is called again from bind
         * or from an attach listener.
         */
        fun animate(value: Float) {
            scrollY = value
        }
    }

    /**
     * Builds the list of condition rows again on every bind, from the item's conditions list.
     */
    inner class RateCardViewHolder(private val imageLoader: NectarImageLoader, private val itemClickListener: TBirdClickListener, private val view: View) : RecyclerView.ViewHolder(view) {
        private val logoView = view.findViewById<ImageView>(R.id.logoView)
        private val titleView = view.findViewById<TextView>(R.id.headlineView)
        private val conditionsView = view.findViewById<ViewGroup>(R.id.conditionsView)
        private val ctaView = view.findViewById<TextView>(R.id.ctaView)

        fun bind(item: RateCard) {
            logoView.loadImg(imageLoader, item.logoImgUrl)
            titleView.text = item.headline
            ctaView.text = item.ctaText
            ctaView.makeTextUnderlined()
            ctaView.setOnClickListener { itemClickListener.onTermsAndConditionsClicked() }
            // Recycled holders still hold the previous item's rows, so they are removed before new
            // rows are added. An empty conditions list leaves the container empty.
            conditionsView.removeAllViews()
            item.conditions.forEach {
                // Inflating with a null parent means the row's root layout attributes from XML are
                // not applied; addView gives the row default layout params.
                val conditionRow = LayoutInflater.from(view.context).inflate(R.layout.item_condition, null)
                val conditionText = conditionRow.findViewById<TextView>(R.id.conditionView)
                conditionText.text = it
                conditionsView.addView(conditionRow)
            }
        }
    }

    /**
     * Read-more card; its link reports the same onReadMoreClicked callback as other cards, so the
     * listener cannot tell which card was tapped.
     */
    inner class ContentCardViewHolder(private val imageLoader: NectarImageLoader, private val itemClickListener: TBirdClickListener, view: View) : RecyclerView.ViewHolder(view) {
        private val imgView = view.findViewById<ImageView>(R.id.imgView)
        private val titleView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val ctaView = view.findViewById<TextView>(R.id.ctaView)

        fun bind(item: ContentCard) {
            imgView.loadImg(imageLoader, item.imgUrl)
            titleView.text = item.headline
            bodyView.text = item.body
            ctaView.text = item.ctaText
            ctaView.makeTextUnderlined()
            ctaView.setOnClickListener { itemClickListener.onReadMoreClicked() }
        }
    }

    /**
     * Wraps a nested vertical list. The listener is handed to StepAdapter once, when the holder is
     * created.
     */
    inner class StepsViewHolder(itemClickListener: TBirdClickListener, view: View) : RecyclerView.ViewHolder(view) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        private val stepAdapter = StepAdapter(itemClickListener)

        /**
         * Runs once per holder, so rebinding swaps the data without replacing the nested adapter
         * or its layout manager.
         */
        init {
            recyclerView.isVerticalScrollBarEnabled = false
            recyclerView.adapter = stepAdapter
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        }

        /**
         * Passes the whole StepsCard through; how it becomes rows is up to StepAdapter.
         */
        fun bind(data: StepsCard) {
            stepAdapter.update(data)
        }
    }

    /**
     * Card whose main button disables itself when tapped.
     */
    inner class AutoConvertOffCardViewHolder(private val itemClickListener: TBirdClickListener, view: View) : RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val ctaView = view.findViewById<ProgressButtonDarkerPurple>(R.id.ctaView)
        private val moreCtaView = view.findViewById<TextView>(R.id.moreCtaView)

        fun bind(item: AutoConvertOffCard) {
            titleView.text = item.headline
            bodyView.text = item.body
            ctaView.text = item.ctaText
            // Turned back on at each bind because a tap disables it below. Without this, a
            // recycled holder would show a dead button.
            ctaView.isEnabled = true
            ctaView.setOnClickListener {
                // Disabled before the callback, so repeated taps are blocked until this holder is
                // bound again.
                ctaView.isEnabled = false
                itemClickListener.autoConvertClicked()
            }
            moreCtaView.text = item.moreCtaText
            moreCtaView.makeTextUnderlined()
            moreCtaView.setOnClickListener {
                itemClickListener.onReadMoreClicked()
            }
        }
    }

    /**
     * Shows the current auto-convert direction and frequency as plain text.
     */
    inner class AutoConvertOnCardViewHolder(private val itemClickListener: TBirdClickListener, view: View) : RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val directionView = view.findViewById<TextView>(R.id.directionValueView)
        private val frequencyView = view.findViewById<TextView>(R.id.frequencyValueView)
        private val ctaView = view.findViewById<Button>(R.id.ctaView)

        fun bind(item: AutoConvertOnCard) {
            titleView.text = item.headline
            bodyView.text = item.body
            directionView.text = item.direction
            frequencyView.text = item.frequency
            ctaView.text = item.ctaText
            ctaView.setOnClickListener {
                // Clicks are consumed without an action
            }
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.headlineView)

        fun bind(item: TitleCard) {
            titleView.text = item.title
        }
    }

    /**
     * Wraps a horizontal nested list of brand logos, set up once in init as in StepsViewHolder.
     */
    inner class BrandCarouselViewHolder(imageLoader: NectarImageLoader, itemClickListener: TBirdClickListener, view: View) : RecyclerView.ViewHolder(view) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        private val brandLogoAdapter = BrandLogoAdapter(itemClickListener, imageLoader)

        init {
            recyclerView.adapter = brandLogoAdapter
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        }

        /**
         * Only the brands list is passed to the nested adapter; the rest of the card is not used
         * here.
         */
        fun bind(data: BrandsCard) {
            brandLogoAdapter.update(data.brands)
        }
    }

    /**
     * Same structure as ContentCardViewHolder, and it reports the same onReadMoreClicked callback.
     */
    inner class RedeemTitleCardViewHolder(private val imageLoader: NectarImageLoader, private val itemClickListener: TBirdClickListener, view: View) : RecyclerView.ViewHolder(view) {
        private val imgView = view.findViewById<ImageView>(R.id.imgView)
        private val titleView = view.findViewById<TextView>(R.id.headlineView)
        private val bodyView = view.findViewById<TextView>(R.id.bodyView)
        private val ctaView = view.findViewById<TextView>(R.id.ctaView)

        fun bind(item: RedeemTitleCard) {
            imgView.loadImg(imageLoader, item.imgUrl)
            titleView.text = item.headline
            bodyView.text = item.body
            ctaView.text = item.ctaText
            ctaView.makeTextUnderlined()
            ctaView.setOnClickListener { itemClickListener.onReadMoreClicked() }
        }
    }

    /**
     * The button and the whole row both report the same brand id, so a tap anywhere on the card
     * has the same effect.
     */
    inner class RelatedBrandViewHolder(private val imageLoader: NectarImageLoader, private val itemClickListener: TBirdClickListener, private val view: View) : RecyclerView.ViewHolder(view) {
        private val brandImgView = view.findViewById<ImageView>(R.id.brandImgView)
        private val brandLogoView = view.findViewById<ImageView>(R.id.brandLogoView)
        private val headlineView = view.findViewById<TextView>(R.id.headlineView)
        private val ctaBtn = view.findViewById<Button>(R.id.ctaBtn)

        fun bind(brand: RelatedBrand) {
            brandImgView.loadImg(imageLoader, brand.imgUrl)
            brandLogoView.loadLogo(imageLoader, brand.logoImgUrl)
            headlineView.text = brand.headline
            ctaBtn.text = brand.ctaText
            ctaBtn.setOnClickListener { itemClickListener.onBrandClicked(brand.id) }
            view.setOnClickListener { itemClickListener.onBrandClicked(brand.id) }
        }
    }

    /**
     * Implemented by the host screen. Holders call it only from click handlers, and some
     * callbacks, such as onReadMoreClicked, are shared by several card kinds.
     */
    interface TBirdClickListener {
        fun autoConvertClicked()
        fun onPrimaryCtaClicked(url: String, hasTwoCtas: Boolean)
        fun onSecondaryCtaClicked()
        fun onMoreOnThisOfferClicked(bonusCard: BonusCard)
        fun onBrandClicked(id: String)
        fun onReadMoreClicked()
        fun onTermsAndConditionsClicked()
    }

    /**
     * View type ids 1 to 12 are distinct, and -1 is left for unknown subtypes. A new card kind
     * needs a constant here plus a branch in each of the three `when` blocks above.
     */
    companion object {
        private const val BONUS_OFFER_CARD_TYPE = 1
        private const val BALANCE_CARD_TYPE = 2
        private const val BONUS_CARD_TYPE = 3
        private const val TITLE_CARD_TYPE = 4
        private const val BRANDS_CARD_TYPE = 5
        private const val STEPS_CARD_TYPE = 6
        private const val AUTO_CONVERT_OFF_CARD_TYPE = 7
        private const val AUTO_CONVERT_ON_CARD_TYPE = 8
        private const val RATE_CARD_TYPE = 9
        private const val CONTENT_CARD_TYPE = 10
        private const val REDEEM_TITLE_CARD_TYPE = 11
        private const val RELATED_BRAND_TYPE = 12
    }
}
