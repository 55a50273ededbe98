/*
 * Shows the user's saved offers and vouchers as a list, with filtering, favouriting and routing of
 * taps to detail screens. onViewCreated observes the view model's saved offers for the current
 * filter, and each result rebuilds availableFilters before updateOffersAndVouchers fills the
 * adapter or shows the empty state. The filter sheet is seeded from appliedFilter and
 * availableFilters, and the user's choice is stored and pushed back through
 * viewModel.updateSavedOffersFilter. The fragment implements the adapter's click listener and the
 * seen-event listener, forwarding favourites, taps and impressions to view models or activities.
 */
package alnolia.client.minenex.com.offer.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.alnolia.analytics.presentation.OfferEventViewModel
import com.minenex.client.alnolia.common.presentation.SettingsViewModel
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import design.array.designstudio.globuleprototype.ui.BounceAnimation
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.base.presentation.ui.MainMotionLayoutToolbar
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.save.DoubleUpVoucherActivity
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.SavedOffers
import alnolia.client.minenex.com.offer.presentation.OfferViewModel
import alnolia.client.minenex.com.offer.presentation.ui.adapter.SavedOffersAdapter
import alnolia.client.minenex.com.offer.presentation.ui.detail.OfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOffer16by9Activity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedIncentiveOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedRewardOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension
import alnolia.client.minenex.com.reward.domain.model.VoucherItemList

class SavedOffersFragment :
    TrackingFragment(),
    SavedOffersAdapter.OnItemClickListener,
    TrackedViewHolderExtension.TrackingSeenEventListener {

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var homeTabActivity: HomeTabActivity

    @Inject
    lateinit var viewModel: OfferViewModel

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var offerEventViewModel: OfferEventViewModel

    @Inject
    lateinit var savedOffersAdapter: SavedOffersAdapter

    @Inject
    lateinit var settingsViewModel: SettingsViewModel

    private var mainLayout: View? = null

    /**
     * Starts as ALL with SAVED sorting. Its value at view creation is what
     * getSavedOffersAndVouchers receives; later it is replaced only by a filter sheet selection
     * and is used to preselect the sheet the next time it opens.
     */
    private var appliedFilter: Pair<FilterType, SortType> =
        Pair(FilterType.ALL, SortType.SAVED)

    /**
     * Holds only the categories present in the latest result (COALITION, PIANO, VOUCHER; ALL is
     * never added). It is empty until the first result arrives, so a sheet opened before then gets
     * all three flags false.
     */
    private var availableFilters: MutableList<FilterType> = mutableListOf()

    /**
     * Stays null until onViewCreated assigns mainLayout.
     */
    override fun getSnackBarContainer(): View? {
        return mainLayout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_saved_offers,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainLayout = view.findViewById(R.id.snackBarContainer)

        // The observation is tied to viewLifecycleOwner. appliedFilter is passed by value here, so
        // a later reassignment does not change this call's argument.
        observe(this, viewLifecycleOwner, viewModel.getSavedOffersAndVouchers(appliedFilter)) {
            // Clearing first drops categories that are no longer present and keeps each type from
            // being added twice across results.
            availableFilters.clear()
            if (it.hasCoalitionOffers()) availableFilters.add(FilterType.COALITION)
            if (it.hasPianoOffers()) availableFilters.add(FilterType.PIANO)
            if (it.hasVouchers()) availableFilters.add(FilterType.VOUCHER)
            updateOffersAndVouchers(it.offers)
        }

        requireView().findViewById<RecyclerView>(
            R.id.offersRecycleView
        ).apply {
            layoutManager =
                LinearLayoutManagerWrapper(view.context, RecyclerView.VERTICAL, false)
            adapter = savedOffersAdapter
        }

        requireView().findViewById<AppBarLayout>(
            R.id.appBarLayout
        ).apply {
            // The toolbar receives every offset change to drive its own motion.
            addOnOffsetChangedListener(requireView().findViewById<MainMotionLayoutToolbar>(R.id.motionLayoutToolbar))
            // An offset of 0 means the app bar is fully expanded; any negative offset from
            // collapsing it disables force refresh in the host activity.
            addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    homeTabActivity.enableForceRefresh(verticalOffset == 0)
                }
            )
        }
    }

    /**
     * Resets to the list-visible state first, because an earlier empty result may have hidden the
     * list and shown the empty view. The progress bar is hidden last in both the empty and
     * non-empty cases.
     */
    private fun updateOffersAndVouchers(
        list: List<SavedOffers.ViewType>
    ) {
        requireView().findViewById<RecyclerView>(
            R.id.offersRecycleView
        ).run {
            adapter = savedOffersAdapter
            visibility = View.VISIBLE
        }
        requireView().findViewById<View>(
            R.id.noReadyToUseOffers
        ).visibility = View.GONE
        // A screen name is tracked on every result, with a different name for empty and non-empty
        // lists.
        if (list.isNotEmpty()) {
            trackScreenName(getString(R.string.screen_saved_offers))
            savedOffersAdapter.update(list)
        } else {
            trackScreenName(getString(R.string.screen_no_saved_offers))
            // The adapter is not updated on this path; the RecyclerView is hidden instead and the
            // empty view shown.
            showEmptyList()
        }
        requireView().findViewById<ProgressBar>(
            R.id.progressBar
        ).visibility = View.GONE
    }

    /**
     * Expands the app bar before swapping the list for the empty view.
     */
    private fun showEmptyList() {
        requireView().findViewById<AppBarLayout>(
            R.id.appBarLayout
        )?.setExpanded(true)
        requireView().findViewById<RecyclerView>(
            R.id.offersRecycleView
        ).visibility = View.GONE
        requireView().findViewById<View>(
            R.id.noReadyToUseOffers
        ).visibility = View.VISIBLE
        // The animation receives the user's animation setting as its argument.
        requireView().findViewById<BounceAnimation>(
            R.id.bounceAnimation
        )?.start(settingsViewModel.areAnimationsEnabled())
    }

    /**
     * Picks the call from the item's current isFavourited: favourited items are unfavourited and
     * the rest favourited. An error shows its message; success shows a snackbar whose colours
     * differ between removal and addition.
     */
    override fun toggleFavourite(item: Offer) {
        if (item.isFavourited) {
            observe(
                this,
                viewLifecycleOwner,
                viewModel.unfavourite(item)
            ) { res ->
                if (res.error != null) showErrorMessage(res.error!!.msg)
                else {
                    val message = getString(R.string.favouriteRemoved)
                    showCustomMessage(message, R.color.nectar_yellow, R.color.dark_yellow)
                }
            }
        } else {
            observe(
                this,
                viewLifecycleOwner,
                viewModel.favourite(item)
            ) { res ->
                if (res.error != null) showErrorMessage(res.error!!.msg)
                else {
                    val message = getString(R.string.favouriteAdded)
                    showCustomMessage(message, R.color.offer_alert_background, R.color.white)
                }
            }
        }
    }

    /**
     * Branches are checked top to bottom and the first match wins, so order decides the screen.
     * For example, an incentive offer that also has a barcode opens SavedBarcodeOfferActivity.
     * Offers matching no flag open SavedFoodOfferActivity.
     */
    override fun onItemClicked(
        item: Offer,
        sharedViews: Array<View>
    ) {
        when {
            item.barcode != null -> OfferActivity.start(
                item,
                sharedViews,
                requireActivity(),
                SavedBarcodeOfferActivity::class.java
            )
            item.isIncentive -> OfferActivity.start(
                item,
                sharedViews,
                requireActivity(),
                SavedIncentiveOfferActivity::class.java
            )
            // Checked before isCoalition, so a coalition offer that is also a trigger or points
            // multiplier opens the 16by9 screen.
            item.isPointsMultiplier || item.isTrigger -> OfferActivity.start(
                item, sharedViews, requireActivity(), SavedFoodOffer16by9Activity::class.java
            )
            // Coalition offers are split again: a reward id wins over isLoaded, which wins over
            // isFinancial. Anything else opens the partner screen.
            item.isCoalition -> when {
                // Both a null and an empty rewardId skip this branch.
                !item.rewardId.isNullOrEmpty() -> OfferActivity.start(
                    item,
                    sharedViews,
                    requireActivity(),
                    SavedRewardOfferActivity::class.java,
                    666
                )
                item.isLoaded -> OfferActivity.start(
                    item,
                    sharedViews,
                    requireActivity(),
                    SavedOptInOfferActivity::class.java
                )
                item.isFinancial -> OfferActivity.start(
                    item,
                    sharedViews,
                    requireActivity(),
                    SavedFinancialOfferActivity::class.java
                )
                else -> OfferActivity.start(
                    item,
                    sharedViews,
                    requireActivity(),
                    SavedPartnerOfferActivity::class.java
                )
            }
            else -> OfferActivity.start(
                item,
                sharedViews,
                requireActivity(),
                SavedFoodOfferActivity::class.java
            )
        }
    }

    /**
     * The id is passed through unchanged.
     */
    override fun onDoubleUpClicked(id: String) {
        DoubleUpVoucherActivity.start(id, requireActivity())
    }

    /**
     * The three availability flags come from the latest result. For example, if only vouchers were
     * present, only the voucher flag is true.
     */
    override fun onFilterClicked() {
        SavedFilterBottomSheet
            .newInstance(
                appliedFilter.first,
                appliedFilter.second,
                availableFilters.contains(FilterType.PIANO),
                availableFilters.contains(FilterType.COALITION),
                availableFilters.contains(FilterType.VOUCHER)
            ).apply {
                // The chosen pair replaces appliedFilter before it is sent to the view model, so
                // reopening the sheet shows this selection. No new observation is started here.
                setOnFilterSelectListener { filterType, sortType ->
                    appliedFilter = filterType to sortType
                    viewModel.updateSavedOffersFilter(appliedFilter)
                }
            }.run {
                // Shown through requireFragmentManager(), which throws if the fragment is not
                // attached.
                RoundedBottomSheetDialogFragment.show(requireFragmentManager(), this)
            }
    }

    /**
     * Zero-point redemptions open a separate voucher screen. Both paths pass only the voucher
     * code.
     */
    override fun onVoucherClicked(item: VoucherItemList) {
        if (item.isZeroPointRedemption) {
            navigator.startZeroPointsVoucherActivity(requireActivity(), item.voucherCode)
        } else {
            navigator.startVoucherActivity(requireActivity(), item.voucherCode)
        }
    }

    /**
     * Forwards the offer id and the string form of the event type to the analytics view model.
     */
    override suspend fun onSeenEventTriggered(
        offerId: String,
        offerType: TrackedViewHolderExtension.OfferEventType
    ) {
        offerEventViewModel.trackOfferSeenEvent(offerId, offerType.offerEventTypeAsString)
    }

    /**
     * Returns the do-not-track name; the real screen names are tracked in updateOffersAndVouchers,
     * depending on whether the list is empty.
     */
    override fun screenName(): String = getString(R.string.screen_do_not_track)
}
