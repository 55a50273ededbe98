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
import com.minenex.client.x1.O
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

    private var currentFilterSort: Pair<SavedFilter, SavedSort> =
        Pair(SavedFilter.ALL, SavedSort.SAVED)

    private val activeFilters: ArrayList<SavedFilter> = arrayListOf()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. Any result other than RESULT_OK leaves the tab open.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only reward offer detail screens are started with this launcher; the others pass
            // null.
            homeTabActivity.closeForOfferSelect()
        }
    }

    fun onAppBarOffsetChanged(offset: Int) {
        // Swiping between tabs is allowed only while the app bar is fully expanded, at offset 0.
        homeTabActivity.setRefreshEnabled(offset == 0)
        // A negative offset means the app bar has scrolled up from its expanded position.
        val inCollapsedScrollingState = offset < 0
        if (inCollapsedScrollingState)
            O.M(binding.headerView, 16.0f)
        else if (!inCollapsedScrollingState)
            O.M(binding.headerView, 0.0f)
    }

    private fun showOffers(result: List<Offer>) {
        binding.recyclerView.adapter = savedOffersAdapter
        binding.recyclerView.isVisible = true
        binding.extraBinding.root.isVisible = false
        // An empty list swaps the recycler view for the empty-state panel and is tracked under a
        // different screen tag.
        if (result.isNotEmpty()) {
            val screenTag = getString(R.string.screen_saved_offers)
            trackScreen(screenTag)
            savedOffersAdapter.setOffers(result)
        } else {
            val screenTag = getString(R.string.screen_no_saved_offers)
            trackScreen(screenTag)
            binding.headerView.s(true)
            binding.recyclerView.isVisible = false
            binding.extraBinding.root.isVisible = true
            binding.extraBinding.discoverOffersButton.setOnClickListener {
                // The empty-state button sends the user to the offer selection destination.
                homeTabActivity.handleDeepLinkNavigationDestination(NavigationEvent(R.id.offerSelectionFragment))
            }
        }
        // The progress bar is hidden on both the empty and the non-empty path.
        binding.progressBar.isVisible = false
    }

    private fun openOfferDetail(
        offer: Offer,
        detailClass: Class<*>,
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

    private fun getActiveFilters(): ArrayList<SavedFilter> {
        return activeFilters
    }

    private fun setCurrentFilterSort(selection: Pair<SavedFilter, SavedSort>) {
        currentFilterSort = selection
    }

    /**
     * Opens the filter sheet seeded with the current filter and sort, sent as enum names. The
     * HAS_* flags say which filter kinds the loaded offers contain.
     */
    override fun onRefresh() {
        val selectedFilter = currentFilterSort.first
        val selectedSort = currentFilterSort.second
        val hasPiano = activeFilters.contains(SavedFilter.PIANO)
        val hasCoalition = activeFilters.contains(SavedFilter.COALITION)
        val hasVoucher = activeFilters.contains(SavedFilter.VOUCHER)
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
        if (navigationEvent.isExternal) {
            navigator.openUri(requireActivity(), android.net.Uri.parse(navigationEvent.url))
        } else {
            navigator.openWebView(requireActivity(), navigationEvent.url)
        }
    }

    override fun getAnchorView(): View? = null

    override fun onOfferClick(
        item: Offer,
        sharedViews: Array<View>,
    ) {
        // Branch order decides the screen: a barcode wins over everything, then wide image, video
        // or banner, then partner kinds, so a partner offer with a barcode opens the barcode
        // screen.
        when {
            item.barcode != null -> openOfferDetail(item, SavedBarcodeOfferActivity::class.java, sharedViews)
            item.hasWideImage() || item.hasVideo() || item.hasBanner() -> {
                openOfferDetail(item, SavedFoodOffer16by9Activity::class.java, sharedViews)
            }
            item.isPartnerOffer() -> {
                // A non-empty reward code takes precedence over opt-in and financial. Only this
                // branch passes detailLauncher, so only this screen can report a result back.
                if (!item.rewardCode.isNullOrEmpty()) {
                    OfferDetailLauncher.launch(
                        item,
                        requireActivity(),
                        SavedRewardOfferActivity::class.java,
                        detailLauncher,
                        sharedViews,
                    )
                } else if (item.isOptIn()) {
                    openOfferDetail(item, SavedOptInOfferActivity::class.java, sharedViews)
                } else if (item.isFinancial()) {
                    openOfferDetail(item, SavedFinancialOfferActivity::class.java, sharedViews)
                } else {
                    openOfferDetail(item, SavedPartnerOfferActivity::class.java, sharedViews)
                }
            }
            else -> openOfferDetail(item, SavedFoodOfferActivity::class.java, sharedViews)
        }
    }

    override fun getScreenName(): String {
        // This fragment does not report a fixed screen name; showOffers tracks its own tag
        // depending on whether any offers are saved.
        return getString(R.string.screen_do_not_track)
    }

    override fun onSeen(offerId: String, offerType: ImpressionViewHolder.Placement) {
        offerActionViewModel.trackOfferSeen(offerId, offerType.label)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityBinding.inflateWithParent(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getMergedOffers receives currentFilterSort as it stands when the view is created; later
        // selections only replace the stored pair.
        LiveDataUtils.observeLiveData(
            this,
            viewLifecycleOwner,
            savedOffersViewModel.getMergedOffers(currentFilterSort),
        ) { result ->
            val activeFilters = getActiveFilters()
            // These entries feed the HAS_* arguments that onRefresh passes to the filter sheet.
            if (result.hasCoalitionOffer()) {
                activeFilters.add(SavedFilter.COALITION)
            }
            if (result.hasActivatableOffer()) {
                activeFilters.add(SavedFilter.PIANO)
            }
            if (result.hasVoucherOffer()) {
                activeFilters.add(SavedFilter.VOUCHER)
            }
            showOffers(result.offers)
        }
        LiveDataUtils.observeLiveData(
            this,
            viewLifecycleOwner,
            savedOffersViewModel.offerSelection,
        ) { selection ->
            setCurrentFilterSort(selection)
        }
        binding.recyclerView.apply {
            // The layout manager is required for the recycler view to show
            layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
            adapter = savedOffersAdapter
        }
        binding.headerView.c(ListOffsetListener(this))
    }
}
