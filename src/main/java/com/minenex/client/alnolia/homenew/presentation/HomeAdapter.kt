/*
 * Displays the home screen as one RecyclerView list of HomeListDisplayType items. setHomeItems
 * hands a list to ListAdapter, which diffs it against the current list with ItemDiffCallback and
 * posts the resulting changes. getItemViewType maps each item subclass to an integer code,
 * onCreateViewHolder inflates the matching layout and holder for that code, and onBindViewHolder
 * casts the item back to the subclass that holder expects. A changed Header item travels as a
 * HeaderPayload, so the header holder can update from its old value instead of being fully
 * rebound. The constructor dependencies are shared by the holders that need them.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import alnolia.client.minenex.com.base.abtest.NectarAbTest
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

/**
 * Message of the exception thrown by onCreateViewHolder when a view type code has no branch.
 */
private const val UNKNOWN_VIEW_HOLDER_EXCEPTION = "Unknown view holder type"
private const val VIEW_TYPE_DOUBLEUP = 3
private const val VIEW_TYPE_EXPLORE_BRANDS_BY_CATEGORY = 12
private const val VIEW_TYPE_HEADER = 1
private const val VIEW_TYPE_NO_OFFERS = 8
private const val VIEW_TYPE_OFFERS = 2
private const val VIEW_TYPE_PARTNER_OFFERS = 4
private const val VIEW_TYPE_PODS_ERROR = 9
private const val VIEW_TYPE_POD_GENERIC = 10
private const val VIEW_TYPE_POD_HEADER = 6
private const val VIEW_TYPE_PROGRESS = 7
private const val VIEW_TYPE_SEARCH_BRANDS = 5
private const val VIEW_TYPE_SPEND = 11
private const val VIEW_TYPE_TRACKER_CAMPAIGN = 15
private const val VIEW_TYPE_TRACKER_CAMPAIGN_NOT_OPTED_IN = 13
private const val VIEW_TYPE_TRACKER_CAMPAIGN_TARGET = 14

/**
 * showAnimations reaches only the header holder and abTest only the explore-brands holder.
 * featureFlag goes to the search and explore-brands holders. reloadDataCallBack is handed to the
 * two image tracker campaign holders on every bind.
 */
class HomeAdapter(
    private val adapterListener: HomeAdapterListener,
    private val imageLoader: NectarImageLoader,
    private val showAnimations: Boolean,
    private val abTest: NectarAbTest,
    private val featureFlag: NectarFeatureFlag,
    private val reloadDataCallBack: () -> Unit
) : ListAdapter<HomeListDisplayType, ViewHolder>(ItemDiffCallback()) {

    /**
     * Called in init because RecyclerView.Adapter throws if stable ids are changed after observers
     * are registered; together with getItemId, rows are matched only through DiffUtil.
     */
    init {
        setHasStableIds(false)
    }

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; each must be unique. A new
     * HomeListDisplayType subclass needs a code here and branches in both methods,
     * onBindViewHolder and ItemDiffCallback.
     */
    private companion object {
        const val HEADER = 1
        const val OFFERS = 2
        const val DOUBLE_UP = 3
        const val PARTNER_OFFERS = 4
        const val PARTNER_SEARCH = 5
        const val PODS_HEADER = 6
        const val PROGRESS = 7
        const val NO_OFFERS = 8
        const val PODS_ERROR = 9
        const val GENERIC = 10
        const val SPEND = 11
        const val EXPLORE_BRANDS_SEE_MORE = 12
        const val TRACKER_CAMPAIGN_NOT_OPTED_IN = 13
        const val TRACKER_CAMPAIGN_TARGET = 14
        const val TRACKER_CAMPAIGN_DEFAULT = 15
    }

    /**
     * Implemented by the host screen and passed to the header, offers, double up, partner offers,
     * search, generic pod, spend and explore-brands holders, which report user taps through it.
     */
    interface HomeAdapterListener {
        fun onAccountButtonSelected()
        fun onPartnerCategorySelected(categoryId: String, categoryName: String)
        fun onSpendAllSelected()
        fun onOfferPodSelected()
        fun onPartnerOfferPodSelected()
        fun onPartnerOfferBrandImageSelected(partner: HomeListDisplayType.PartnerOffers.PartnerOfferImage)
        fun onPartnerSearchSelected()
        fun onBalanceClicked()
        fun onDoubleUpPodSelected(data: HomeListDisplayType.DoubleUp)
        fun onGenericPodSelected(podId: String, url: String, openInBrowser: Boolean)
        fun onSpendItemSelected(brandId: String)
        fun onShowAllPartnersSelected()
    }

    /**
     * Example: a GenericPod item gets code 10 from getItemViewType, so it is shown in
     * item_home_pod_generic with a GenericPodViewHolder. Any code without a branch throws instead
     * of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        HEADER -> HeaderViewHolder(
            parent.inflate(R.layout.item_home_header),
            adapterListener,
            showAnimations
        )

        OFFERS -> OffersPodViewHolder(
            parent.inflate(R.layout.item_home_offers),
            imageLoader,
            adapterListener,
        )

        DOUBLE_UP -> DoubleUpPodViewHolder(
            parent.inflate(R.layout.item_home_double_up_offers_pod),
            adapterListener
        )

        PARTNER_OFFERS -> PartnerOffersPodViewHolder(
            parent.inflate(R.layout.item_home_partner_offers),
            imageLoader,
            adapterListener
        )

        PARTNER_SEARCH -> SearchBrandsViewHolder(
            parent.inflate(R.layout.item_home_search_partners),
            adapterListener,
            featureFlag
        )

        PODS_HEADER -> PodHeaderViewHolder(parent.inflate(R.layout.item_home_pod_header))

        NO_OFFERS -> NoOffersViewHolder(parent.inflate(R.layout.item_home_no_offers))

        PROGRESS -> ProgressViewHolder(parent.inflate(R.layout.item_home_progress))

        PODS_ERROR -> PodErrorViewHolder(parent.inflate(R.layout.item_home_pod_error))

        GENERIC -> GenericPodViewHolder(
            parent.inflate(R.layout.item_home_pod_generic),
            imageLoader,
            adapterListener
        )

        SPEND -> SpendViewHolder(
            parent.inflate(R.layout.item_home_spend),
            imageLoader,
            adapterListener
        )

        EXPLORE_BRANDS_SEE_MORE -> ExploreBrandsByCategoryViewHolder(
            parent.inflate(R.layout.item_home_partners),
            adapterListener,
            imageLoader,
            abTest,
            featureFlag
        )

        TRACKER_CAMPAIGN_NOT_OPTED_IN -> TrackerCampaignNotOptedInViewHolder(
            view = parent.inflate(R.layout.item_home_tracker_campaign_not_opted_in),
            imageLoader = imageLoader
        )

        TRACKER_CAMPAIGN_TARGET -> TrackerCampaignTargetViewHolder(
            view = parent.inflate(R.layout.item_home_tracker_campaign_target),
            imageLoader = imageLoader
        )

        TRACKER_CAMPAIGN_DEFAULT -> TrackerCampaignImageViewHolder(
            view = parent.inflate(R.layout.item_home_tracker_campaign_default),
            imageLoader = imageLoader
        )

        else -> throw java.lang.Exception(UNKNOWN_VIEW_HOLDER_EXCEPTION)
    }

    /**
     * The when has no else, so it must cover every HomeListDisplayType subclass; adding a subclass
     * without a branch fails to compile here. TrackerCampaign maps to 15 and
     * TrackerCampaignNotOptedInDelayed to 13.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HomeListDisplayType.Header -> HEADER
            is HomeListDisplayType.Offers -> OFFERS
            is HomeListDisplayType.PartnerOffers -> PARTNER_OFFERS
            is HomeListDisplayType.DoubleUp -> DOUBLE_UP
            is HomeListDisplayType.Search -> PARTNER_SEARCH
            is HomeListDisplayType.ExploreBrands -> EXPLORE_BRANDS_SEE_MORE
            is HomeListDisplayType.PodHeader -> PODS_HEADER
            is HomeListDisplayType.Progress -> PROGRESS
            is HomeListDisplayType.NoOffers -> NO_OFFERS
            is HomeListDisplayType.PodsError -> PODS_ERROR
            is HomeListDisplayType.GenericPod -> GENERIC
            is HomeListDisplayType.Spend -> SPEND
            is HomeListDisplayType.TrackerCampaign -> TRACKER_CAMPAIGN_DEFAULT
            is HomeListDisplayType.TrackerCampaignNotOptedInDelayed -> TRACKER_CAMPAIGN_NOT_OPTED_IN
            is HomeListDisplayType.TrackerCampaignTarget -> TRACKER_CAMPAIGN_TARGET
        }
    }

    /**
     * The cast in each branch holds only because onCreateViewHolder built this holder from the
     * code getItemViewType returned for the same item. Search, NoOffers, Progress and PodsError
     * holders have no branch, so they get no bind call. The two image tracker holders receive only
     * podDisplayData plus the reload callback, while the target holder gets the whole item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) { //always fires under the hood
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as HomeListDisplayType.Header)
            is OffersPodViewHolder -> holder.bind(getItem(position) as HomeListDisplayType.Offers)
            is PartnerOffersPodViewHolder -> holder.bind(getItem(position) as HomeListDisplayType.PartnerOffers)
            is DoubleUpPodViewHolder -> holder.bind(getItem(position) as HomeListDisplayType.DoubleUp)
            is ExploreBrandsByCategoryViewHolder -> holder.bind(getItem(position) as HomeListDisplayType.ExploreBrands)
            is GenericPodViewHolder -> holder.bind(getItem(position) as HomeListDisplayType.GenericPod)
            is SpendViewHolder -> holder.bind(getItem(position) as HomeListDisplayType.Spend)
            is PodHeaderViewHolder -> holder.bind(getItem(position) as HomeListDisplayType.PodHeader)
            is TrackerCampaignNotOptedInViewHolder -> holder.bind((getItem(position) as HomeListDisplayType.TrackerCampaignNotOptedInDelayed).podDisplayData, reloadDataCallBack)
            is TrackerCampaignImageViewHolder -> holder.bind((getItem(position) as HomeListDisplayType.TrackerCampaign).podDisplayData, reloadDataCallBack)
            is TrackerCampaignTargetViewHolder -> holder.bind(getItem(position) as HomeListDisplayType.TrackerCampaignTarget)
        }
    }

    /**
     * Empty payloads go to super, which calls the two-argument onBindViewHolder for a full bind.
     * For the header, only the first payload is read. If that payload is not a HeaderPayload,
     * nothing is rebound at all. Every other holder with payloads falls back to the full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is HeaderViewHolder -> {
                    (payloads[0] as? HeaderPayload)?.run {
                        // Passing both old and new header lets the holder change just the parts
                        // that differ, for example animating the balance, rather than redrawing
                        // the whole row.
                        holder.doOnPayloadChange(this.oldItem, newItem)
                    }
                }
                else -> super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Built only by ItemDiffCallback.getChangePayload and read only by the payload overload of
     * onBindViewHolder.
     */
    data class HeaderPayload(
        val oldItem: HomeListDisplayType.Header,
        val newItem: HomeListDisplayType.Header
    )

    /**
     * submitList computes the diff off the main thread and applies it later, so the adapter still
     * shows the old items right after this returns.
     */
    fun setHomeItems(items: List<HomeListDisplayType>) {
        submitList(items)
    }

    /**
     * Returns NO_ID for every position, matching the stable-id setting in init.
     */
    override fun getItemId(position: Int): Long {
        return RecyclerView.NO_ID
    }

    /**
     * Passed to ListAdapter in the constructor. ListAdapter calls areItemsTheSame first, then
     * areContentsTheSame only for matched pairs, and getChangePayload only when the contents
     * differ.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<HomeListDisplayType>() {
        override fun areItemsTheSame(
            oldItem: HomeListDisplayType, newItem: HomeListDisplayType
        ): Boolean {
            // Because && binds tighter than ||, the id check applies only to GenericPod pairs;
            // every other subclass matches any item of the same subclass. Example: GenericPod ids
            // "a" and "b" are not the same item, so the row is removed and inserted. Two Offers
            // items with different data match and go on to the content check.
            return oldItem is HomeListDisplayType.Header && newItem is HomeListDisplayType.Header ||
                    oldItem is HomeListDisplayType.Offers && newItem is HomeListDisplayType.Offers ||
                    oldItem is HomeListDisplayType.PartnerOffers && newItem is HomeListDisplayType.PartnerOffers ||
                    oldItem is HomeListDisplayType.DoubleUp && newItem is HomeListDisplayType.DoubleUp ||
                    oldItem is HomeListDisplayType.Search && newItem is HomeListDisplayType.Search ||
                    oldItem is HomeListDisplayType.ExploreBrands && newItem is HomeListDisplayType.ExploreBrands ||
                    oldItem is HomeListDisplayType.PodHeader && newItem is HomeListDisplayType.PodHeader ||
                    oldItem is HomeListDisplayType.Progress && newItem is HomeListDisplayType.Progress ||
                    oldItem is HomeListDisplayType.PodsError && newItem is HomeListDisplayType.PodsError ||
                    oldItem is HomeListDisplayType.Spend && newItem is HomeListDisplayType.Spend ||
                    oldItem is HomeListDisplayType.TrackerCampaign && newItem is HomeListDisplayType.TrackerCampaign ||
                    oldItem is HomeListDisplayType.TrackerCampaignTarget && newItem is HomeListDisplayType.TrackerCampaignTarget ||
                    oldItem is HomeListDisplayType.TrackerCampaignNotOptedInDelayed && newItem is HomeListDisplayType.TrackerCampaignNotOptedInDelayed ||
                    oldItem is HomeListDisplayType.NoOffers && newItem is HomeListDisplayType.NoOffers ||
                    oldItem is HomeListDisplayType.GenericPod && newItem is HomeListDisplayType.GenericPod && oldItem.id == newItem.id
        }

        // Compares two items (at the same position) to determine if the contents have changed
        // and need to be re-drawn in the list view.
        override fun areContentsTheSame(
            oldItem: HomeListDisplayType, newItem: HomeListDisplayType
        ): Boolean {
            // Reached only for pairs that areItemsTheSame matched, so newItem is the same subclass
            // as oldItem. NoOffers, Progress, PodsError, Search and PodHeader always count as
            // unchanged and are never rebound by a diff. Every other subclass is compared with
            // equals.
            return when (oldItem) {
                is HomeListDisplayType.NoOffers, is HomeListDisplayType.Progress, is HomeListDisplayType.PodsError, is HomeListDisplayType.Search, is HomeListDisplayType.PodHeader -> true
                is HomeListDisplayType.ExploreBrands -> oldItem == newItem
                is HomeListDisplayType.PartnerOffers -> oldItem == newItem
                is HomeListDisplayType.Offers -> oldItem == newItem
                is HomeListDisplayType.DoubleUp -> oldItem == newItem
                is HomeListDisplayType.Header -> oldItem == newItem
                is HomeListDisplayType.GenericPod -> oldItem == newItem
                is HomeListDisplayType.Spend -> oldItem == newItem
                is HomeListDisplayType.TrackerCampaign -> oldItem == newItem
                is HomeListDisplayType.TrackerCampaignTarget -> oldItem == newItem
                is HomeListDisplayType.TrackerCampaignNotOptedInDelayed -> oldItem == newItem
            }
        }

        /**
         * A Header pair yields a HeaderPayload. Every other case uses super, whose null result
         * leads to a full rebind. The inner check on newItem keeps the HeaderPayload construction
         * type-correct.
         */
        override fun getChangePayload(oldItem: HomeListDisplayType, newItem: HomeListDisplayType): Any? {
            return when (oldItem) {
                is HomeListDisplayType.Header -> {
                    when (newItem) {
                        is HomeListDisplayType.Header -> HeaderPayload(oldItem, newItem)
                        else -> super.getChangePayload(oldItem, newItem)
                    }
                }
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
