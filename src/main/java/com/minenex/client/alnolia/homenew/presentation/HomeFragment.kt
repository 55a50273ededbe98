/*
 * Shows the home screen as a vertical list whose items come from HomeViewModel's homeDisplayData
 * and are bound by HomeAdapter. Every injected field must be set before onActivityCreated runs,
 * because that method builds the adapter from them, attaches it to the RecyclerView in the
 * inflated layout and starts observing the list. Taps in the list go to the anonymous listener
 * from resolveAdapterListener. It turns each tap into a tab change or an activity launch, made
 * through ScreenNavigator or a static start helper, and several taps also log an analytics event.
 * The adapter can also ask the view model to reload tracker campaign pod data through a callback.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.common.presentation.SettingsViewModel
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import com.minenex.client.alnolia.homenew.presentation.viewmodel.HomeViewModel

import javax.inject.Inject

import alnolia.client.minenex.com.base.abtest.NectarAbTest
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpState
import alnolia.client.minenex.com.doubleup.presentation.ui.DoubleUpActivity
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.OfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity

class HomeFragment : TrackingFragment() {

    @Inject
    lateinit var homeTabActivity: HomeTabActivity

    @Inject
    lateinit var imageLoader: NectarImageLoader

    @Inject
    lateinit var settingsViewModel: SettingsViewModel

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var abTester: NectarAbTest

    @Inject
    lateinit var featureFlag: NectarFeatureFlag

    /**
     * Assigned only in onActivityCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var homeAdapter: HomeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_new_home, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passing a lambda lets the adapter trigger a reload without holding a reference to the
        // view model.
        val reloadDataFromAdapter: () -> Unit = { viewModel.refreshTrackerCampaignPodsData() }

        // The animation setting is read once as a plain Boolean, so a later change only takes
        // effect when the adapter is rebuilt.
        homeAdapter = HomeAdapter(
            resolveAdapterListener(),
            imageLoader,
            settingsViewModel.areAnimationsEnabled(),
            abTester,
            featureFlag,
            reloadDataFromAdapter
        )

        // requireView works here because onCreateView has already returned the inflated layout
        // that holds this id.
        recyclerView = requireView().findViewById(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = homeAdapter

        // A null emission is skipped, so the adapter keeps showing the items it was last given.
        observe(viewLifecycleOwner, viewModel.homeDisplayData) { homeList ->
            if (homeList != null) homeAdapter.setHomeItems(homeList)
        }

    }

    /**
     * Screen name comes from a string resource, so it follows the app's localisation.
     */
    override fun screenName(): String =
        getString(R.string.screen_home)

    private fun resolveAdapterListener(): HomeAdapter.HomeAdapterListener =
        object : HomeAdapter.HomeAdapterListener {
            override fun onBalanceClicked() {
                // Switches the hosting activity's tab instead of starting a new screen.
                homeTabActivity.changeTab(HomeTabActivity.NavigationTab.TRANSACTION)
            }

            override fun onSpendAllSelected() {
                // startActivity returns Unit, so run only makes the log call happen after the
                // launch returns.
                startActivity(Intent(requireContext(), SpendActivity::class.java)).run {
                    analytics.logShowAllSpendPartners()
                }
            }

            override fun onSpendItemSelected(brandId: String) {
                // If no brand matches the id, the safe call yields null and nothing is opened.
                viewModel.getBrandByBrandId(brandId)?.run {
                    navigator.startBrandDetailActivity(requireActivity(), id, imageUrl)
                }
            }

            override fun onAccountButtonSelected() {
                navigator.startAccountActivity(requireActivity(), "")
            }

            override fun onOfferPodSelected() {
                // Unlike the partner pod below, this tap logs no analytics event.
                OfferListActivity.start(requireContext(), OfferListActivity.Type.UNSAVED_PIANO)
            }

            override fun onPartnerOfferPodSelected() {
                OfferListActivity.start(requireContext(), OfferListActivity.Type.UNSAVED_COALITION)
                analytics.logShowPartnerOfferPod()
            }

            override fun onPartnerOfferBrandImageSelected(partner: HomeListDisplayType.PartnerOffers.PartnerOfferImage) {
                // The number of offers for the sponsor decides the destination: exactly one opens
                // its detail screen, two or more open the list filtered by sponsorId, and zero
                // opens nothing, but the click is still logged at the end.
                val offers: List<Offer> = viewModel.getOffersBySponsorId(partner.sponsorId)
                when {
                    offers.size == 1 -> {
                        val offer: Offer = offers[0]
                        when {
                            // Checks run in order, so an offer with rewardId "r1" that is also
                            // opt-in opens the reward screen. Only this branch passes
                            // VOUCHER_SUCCESS_CODE, so only this launch can report a result back
                            // to the host.
                            !offer.rewardId.isNullOrEmpty() -> OfferActivity.start(
                                offer,
                                emptyArray(),
                                requireActivity(),
                                UnsavedRewardOfferActivity::class.java,
                                HomeTabActivity.VOUCHER_SUCCESS_CODE
                            )
                            offer.isOptIn() -> OfferActivity.start(
                                offer,
                                emptyArray(),
                                requireActivity(),
                                UnsavedOptInOfferActivity::class.java
                            )
                            offer.isFinancial() -> OfferActivity.start(
                                offer,
                                emptyArray(),
                                requireActivity(),
                                UnsavedFinancialOfferActivity::class.java
                            )
                            else -> OfferActivity.start(
                                offer,
                                emptyArray(),
                                requireActivity(),
                                UnsavedPartnerOfferActivity::class.java
                            )
                        }
                    }
                    // Reached only when there are two or more offers, because the single-offer
                    // case is matched first.
                    offers.isNotEmpty() -> OfferListActivity.start(
                        requireContext(),
                        OfferListActivity.Type.UNSAVED_COALITION,
                        partner.sponsorId
                    )
                }
                // Runs after every branch, including the empty case in which no screen is opened.
                analytics.logClickPartnerOfferBrandLink()
            }

            override fun onPartnerSearchSelected() {
                analytics.logExploreSearchSelected()
                navigator.startExploreActivity(requireActivity())
            }

            override fun onPartnerCategorySelected(categoryId: String, categoryName: String) {
                navigator.startCategoryActivity(requireActivity(), categoryId, categoryName)
            }

            override fun onGenericPodSelected(podId: String, url: String, openInBrowser: Boolean) {
                // An empty url returns before the analytics call, so such taps are not logged.
                if (url.isEmpty()) {
                    return
                }
                analytics.logGenericPodClick(podId)
                // openInBrowser chooses between an external browser and the in-app WebView screen.
                // The WebView screen receives the url and an empty title through bundle extras.
                if (openInBrowser) {
                    IntentUtils.openWebsiteInBrowser(requireActivity(), url)
                } else {
                    navigator.startActivity(
                        requireActivity(),
                        ScreenNavigator.Screen.WebView,
                        Bundle().apply {
                            putString("WEBVIEW_TITLE_EXTRA", "")
                            putString(
                                "WEBVIEW_URL_EXTRA",
                                url
                            )
                        }
                    )
                }
            }

            override fun onShowAllPartnersSelected() {
                analytics.logShowAllPartners()
                navigator.startAllCategoriesActivity(requireActivity())
            }

            override fun onDoubleUpPodSelected(data: HomeListDisplayType.DoubleUp) {
                // Only three states navigate. The two blocked states open the same modal, told
                // apart by the enum name string, while CAN_DOUBLE_UP opens the full screen with
                // maxAvailable. Any other state only writes a debug log.
                when (data.state) {
                    DoubleUpState.NOT_ENOUGH_POINTS -> {
                        navigator.startDoubleUpModal(
                            requireActivity(),
                            DoubleUpActivity.Type.NOT_ENOUGH_POINTS.name
                        )
                    }
                    DoubleUpState.IS_GAP_WEEK -> {
                        navigator.startDoubleUpModal(
                            requireActivity(),
                            DoubleUpActivity.Type.GAP_WEEK.name
                        )
                    }
                    DoubleUpState.CAN_DOUBLE_UP -> {
                        navigator.startDoubleUpActivity(
                            requireActivity(),
                            data.maxAvailable
                        )
                    }
                    else -> Logger.logD("Double up is just displaying data.")
                }
            }

        }
}
