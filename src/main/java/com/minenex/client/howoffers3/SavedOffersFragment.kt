/*
 * Shows the user's saved offers in a list, or an empty state when there are none. Offers come from
 * an activity-scoped view model. Each result records which offer kinds are present in
 * activeFilters. A second observer keeps currentFilterSort in step with the chosen filter and
 * sort. onRefresh passes both of these to a filter bottom sheet, and clicks go to a detail
 * activity picked from the offer's attributes.
 */
package com.minenex.client.howoffers3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.ActivityBinding
import com.minenex.client.callbacks.OfferDetailLauncher
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.analytics3.OfferEventViewModel
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.offers2.Offer
import com.minenex.client.offers3.OffersAdapter
import com.minenex.client.reward.NavigationEvent
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.ui2.LiveDataUtils
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.offers.NoOfferBinding
import com.minenex.client.offers2.SavedOffers
import alnolia.client.minenex.com.offer.presentation.ui.FilterType
import alnolia.client.minenex.com.offer.presentation.ui.SortType
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOffer16by9Activity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedRewardOfferActivity

/**
 * Receives offer clicks and sponsor clicks from the adapter, and impression callbacks from the
 * view holders. The injected homeTabActivity controls pull-to-refresh and reloads the data.
 */
class SavedOffersFragment :
    InjectableDialogFragment(),
    OffersAdapter.OfferCallbacks,
    ImpressionViewHolder.Listener {
    private lateinit var binding: ActivityBinding

    @Inject
    lateinit var savedOffersAdapter: OffersAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var homeTabActivity: HomeTabActivity

    private val savedOffersViewModel: OfferViewModel by activityViewModels()

    private val offerActionViewModel: OfferEventViewModel by activityViewModels()

    /**
     * Starts as all offers in saved order and is replaced whenever the selection observer fires.
     * The merged-offers query in onViewCreated reads this value once, when the view is created.
     */
    private var currentFilterSort: Pair<FilterType, SortType> =
        Pair(FilterType.ALL, SortType.SAVED)

    /**
     * Holds the offer kinds found in the results, which onRefresh reads only through contains. An
     * entry added twice therefore changes nothing the filter sheet receives.
     */
    private val activeFilters: ArrayList<FilterType> = arrayListOf()

    /**
     * The launcher is registered when the field is initialised, because the Activity Result API
     * requires registration before the fragment is started.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only reward offer detail screens are started with this launcher; the others pass
            // null. A redeemed reward comes back as a voucher, which a refresh brings into the list.
            homeTabActivity.refreshAll()
        }
    }

    /**
     * Offset 0 means the app bar is fully expanded, and only then is pull-to-refresh allowed. For
     * example, offset -40 turns refresh off and lifts the header to 16 elevation, and returning to
     * 0 flattens it again.
     */
    fun onAppBarOffsetChanged(offset: Int) {
        homeTabActivity.setRefreshEnabled(offset == 0)
        val inCollapsedScrollingState = offset < 0
        if (inCollapsedScrollingState)
            ViewCompat.setElevation(binding.headerView, 16.0f)
        else if (!inCollapsedScrollingState)
            ViewCompat.setElevation(binding.headerView, 0.0f)
    }

    /**
     * Both views are reset on every call, so a non-empty result after an empty one shows the list
     * again. The screen is tracked under a different name depending on whether the result is
     * empty.
     */
    private fun showOffers(result: List<SavedOffers.Offer>) {
        val recyclerView = binding.recyclerView as RecyclerView
        val emptyState = binding.extraBinding as NoOfferBinding
        recyclerView.adapter = savedOffersAdapter
        recyclerView.isVisible = true
        emptyState.root.isVisible = false
        if (result.isNotEmpty()) {
            val screenTag = getString(R.string.screen_saved_offers)
            trackScreen(screenTag)
            savedOffersAdapter.setOffers(result)
        } else {
            val screenTag = getString(R.string.screen_no_saved_offers)
            trackScreen(screenTag)
            (binding.headerView as AppBarLayout).setExpanded(true)
            recyclerView.isVisible = false
            emptyState.root.isVisible = true
            // Setting the listener again on each empty result replaces the earlier one, so a click
            // opens the offer list only once.
            emptyState.discoverOffersButton.setOnClickListener {
                // The empty-state button sends the user to the unsaved offers to choose from.
                navigator.openOfferList(requireActivity())
            }
        }
        // The progress bar is hidden in both branches, whatever the result.
        binding.progressBar.isVisible = false
    }

    /**
     * The launcher argument is null, so these detail screens return no result to the fragment.
     */
    private fun openOfferDetail(
        offer: Offer,
        detailClass: Class<out Activity>,
        sharedViews: Array<View>,
    ) {
        OfferDetailLauncher.launch(
            offer,
            requireActivity(),
            detailClass,
            null,
            sharedViews,
        )
    }

    private fun getActiveFilters(): ArrayList<FilterType> {
        return activeFilters
    }

    private fun setCurrentFilterSort(selection: Pair<FilterType, SortType>) {
        currentFilterSort = selection
    }

    /**
     * Opens the filter sheet preset with the current selection. Enum names travel as strings, and
     * the three flags tell the sheet which offer kinds exist in the current results.
     */
    override fun onRefresh() {
        val selectedFilter = currentFilterSort.first
        val selectedSort = currentFilterSort.second
        val hasPiano = activeFilters.contains(FilterType.PIANO)
        val hasCoalition = activeFilters.contains(FilterType.COALITION)
        val hasVoucher = activeFilters.contains(FilterType.VOUCHER)
        val sheet = SavedFilterSheet()
        sheet.arguments = Bundle().apply {
            putString("INITIAL_FILTER_SELECTION", selectedFilter.name)
            putString("INITIAL_SORT_SELECTION", selectedSort.name)
            putBoolean("HAS_PIANO", hasPiano)
            putBoolean("HAS_COALITION", hasCoalition)
            putBoolean("HAS_VOUCHER", hasVoucher)
        }
        BaseBottomSheet.show(parentFragmentManager, sheet)
    }

    override fun onSponsorClick(navigationEvent: NavigationEvent) {
        // A zero-point voucher opens on its own screen, any other in the partner's voucher list.
        if (navigationEvent.isExternal()) {
            navigator.openVoucherZeroPoints(requireActivity(), navigationEvent.voucherCode())
        } else {
            navigator.openVoucher(requireActivity(), navigationEvent.voucherCode())
        }
    }

    /**
     * No anchor view is supplied to callers of this method.
     */
    override fun getAnchorView(): View? = null

    override fun onOfferClick(
        item: Offer,
        sharedViews: Array<View>,
    ) {
        // The branches are checked in order, so the first match wins. For example, a coalition
        // offer with a barcode opens the barcode screen. A multiplier, online or trigger offer
        // without a barcode opens the 16:9 food screen before its coalition flag is ever checked.
        when {
            item.barcode != null -> openOfferDetail(item, SavedBarcodeOfferActivity::class.java, sharedViews)
            item.isMultiplierOfferOrIsOnlineType || item.isTrigger -> {
                openOfferDetail(item, SavedFoodOffer16by9Activity::class.java, sharedViews)
            }
            item.isCoalition -> {
                // This is the only route that uses detailLauncher, so only a reward screen can
                // trigger the refresh on a RESULT_OK result.
                if (!item.rewardId.isNullOrEmpty()) {
                    OfferDetailLauncher.launch(
                        item,
                        requireActivity(),
                        SavedRewardOfferActivity::class.java,
                        detailLauncher,
                        sharedViews,
                    )
                } else if (item.isLoaded) {
                    openOfferDetail(item, SavedOptInOfferActivity::class.java, sharedViews)
                } else if (item.isFinancial) {
                    openOfferDetail(item, SavedFinancialOfferActivity::class.java, sharedViews)
                } else {
                    openOfferDetail(item, SavedPartnerOfferActivity::class.java, sharedViews)
                }
            }
            else -> openOfferDetail(item, SavedFoodOfferActivity::class.java, sharedViews)
        }
    }

    /**
     * Screen tracking for the fragment as a whole is turned off. showOffers reports its own screen
     * names instead.
     */
    override fun getScreenName(): String {
        return getString(R.string.screen_do_not_track)
    }

    /**
     * The placement's label is forwarded as the offer type in the seen event.
     */
    override fun onSeen(offerId: String, offerType: ImpressionViewHolder.Placement) {
        offerActionViewModel.trackOfferSeenEvent(offerId, offerType.label)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, before onViewCreated and every later callback read it.
        binding = ActivityBinding.inflateWithParent(inflater, container!!)
        return binding.coordinatorRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The merged offers are requested with the filter and sort held at the moment the view is
        // created. A null result is ignored, and each non-null result updates the offer kinds and
        // then the list.
        LiveDataUtils.observeLiveData(
            this,
            viewLifecycleOwner,
            savedOffersViewModel.getMergedOffers(currentFilterSort)!!,
        ) { result ->
            result ?: return@observeLiveData
            // This local name refers to the same list as the field, so the changes below are what
            // onRefresh later reads.
            val activeFilters = getActiveFilters()
            // A filtered result holds only the chosen kind, so the kinds start afresh only from the
            // unfiltered list.
            if (savedOffersViewModel.getOfferSelection()!!.value?.first == FilterType.ALL) activeFilters.clear()
            // These checks only add entries. With a filter other than ALL active, kinds found in
            // earlier results stay in the list.
            if (result.hasCoalitionOffer()) {
                activeFilters.add(FilterType.COALITION)
            }
            if (result.hasActivatableOffer()) {
                activeFilters.add(FilterType.PIANO)
            }
            if (result.hasVoucherOffer()) {
                activeFilters.add(FilterType.VOUCHER)
            }
            showOffers(result.offers)
        }
        // Keeps currentFilterSort up to date, so the next onRefresh presets the sheet with the
        // latest selection.
        LiveDataUtils.observeLiveData(
            this,
            viewLifecycleOwner,
            savedOffersViewModel.getOfferSelection()!!,
        ) { selection ->
            selection?.let { setCurrentFilterSort(it) }
        }
        (binding.recyclerView as RecyclerView).apply {
            // The layout manager is required for the recycler view to show
            layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
            // The adapter is set here as well as in showOffers, so the list is attached before the
            // first result arrives.
            adapter = savedOffersAdapter
        }
        (binding.headerView as AppBarLayout).addOnOffsetChangedListener(ListOffsetListener(this))
    }
}
