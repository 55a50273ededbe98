/*
 * Shows a list of unsaved offers, switches between the list, an empty state and a progress bar,
 * and passes row actions (save, save all, not for me, open details, seen events) to the view
 * models. Offer data arrives from viewModel.unsavedPianoOffers through updateOffers into the
 * injected adapter. Save all runs a timed celebration: showAnimationAddAll detaches the adapter
 * and fades the content out, removeAnimationAddAll waits out the rest of the minimum display time,
 * and yesToAllRunnable restores everything. startingAnimationTime and handler are the state shared
 * between those three steps.
 */
package alnolia.client.minenex.com.offer.presentation.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.alnolia.analytics.Analytics
import com.minenex.client.alnolia.analytics.presentation.OfferEventViewModel
import com.minenex.client.alnolia.common.presentation.SettingsViewModel
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import design.array.designstudio.globuleprototype.ui.CelebrationRedAnimation
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.increaseViewHitArea
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.extension.setStatusBarColor
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.UnsavedPianoOffersGroup
import alnolia.client.minenex.com.offer.presentation.OfferViewModel
import alnolia.client.minenex.com.offer.presentation.ui.adapter.UnsavedPianoOffersAdapter
import alnolia.client.minenex.com.offer.presentation.ui.detail.OfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOffer16by9Activity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedIncentiveOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.dialog.SaveMoneyOffOfferDialogFragment
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension

/**
 * Acts as the adapter's click listener and as the seen-event listener, so the overrides below are
 * the entry points for row actions.
 */
class UnsavedPianoOffersFragment : TrackingFragment(),
    UnsavedPianoOffersAdapter.OnItemClickListener,
    TrackedViewHolderExtension.TrackingSeenEventListener {

    @Inject
    lateinit var unsavedOffersAdapter: UnsavedPianoOffersAdapter
    @Inject
    lateinit var viewModel: OfferViewModel
    @Inject
    lateinit var offerEventViewModel: OfferEventViewModel
    @Inject
    lateinit var settingsViewModel: SettingsViewModel
    /**
     * Set when the content fade-out ends; while it is still 0, removeAnimationAddAll measures from
     * the epoch, so its delay comes out as 0.
     */
    private var startingAnimationTime: Long = 0
    private val handler = Handler()

    /**
     * Undoes showAnimationAddAll: fades the celebration out, reattaches the adapter and fades the
     * content back in. Every lookup goes through view?, so nothing happens if the view is gone
     * when this runs.
     */
    private val yesToAllRunnable = Runnable {
        view?.findViewById<CelebrationRedAnimation>(R.id.sayYesToAllAnimationLayout)?.animate()?.alpha(0f)?.start()
        view?.findViewById<RecyclerView>(R.id.offersRecycleView)?.adapter = unsavedOffersAdapter
        view?.findViewById<CoordinatorLayout>(R.id.content)?.animate()?.alpha(1f)?.start()
    }

    /**
     * Rebinds every row after an error, so the rows show the adapter's current data again.
     */
    override fun showErrorMessage(msg: String) {
        super.showErrorMessage(msg)
        unsavedOffersAdapter.notifyDataSetChanged()
    }

    override fun getSnackBarContainer(): View? = mainLayout

    /**
     * Assigned in onViewCreated, so getSnackBarContainer returns null before then.
     */
    private var mainLayout: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_unsaved_offers_piano, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainLayout = view.findViewById(R.id.snackBarContainer)

        observe(viewLifecycleOwner, viewModel.unsavedPianoOffers) {
            updateOffers(it.offers)
        }
        // apply returns the RecyclerView, and View.findViewById returns the view itself when its
        // own id matches, so the adapter is set on this same list.
        requireView().findViewById<RecyclerView>(R.id.offersRecycleView)
            .apply {
                layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
            }
            .findViewById<RecyclerView>(R.id.offersRecycleView).adapter = unsavedOffersAdapter
        view.findViewById<ImageView>(R.id.backArrowView).increaseViewHitArea(
            resources.getDimensionPixelSize(R.dimen.icon_touchable_area))
        view.findViewById<ImageView>(R.id.backArrowView).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.noOfferSubText).text =
            HtmlCompat.fromHtml(getString(R.string.offers_unsaved_empty_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        requireView().findViewById<Button>(R.id.goBackBtn).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // appBar.y runs from 0 down to -totalScrollRange as the bar collapses, so positionOffset
        // runs from 0 to -1 and the large subtitle's alpha from 1 to -1. Example: range 200 and y
        // -100 give offset -0.5 and alpha 0.
        view.findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                val positionOffset = requireView().findViewById<AppBarLayout>(R.id.appBarLayout).y /
                    view.findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange

                view.findViewById<TextView>(R.id.unsaveSubtitle).apply {

                    // The small subtitle shows once alpha is at or below -0.4, which is offset
                    // -0.7, meaning 70% collapsed; the check reads back the value just set.
                    alpha = 1 - positionOffset * 2 * -1

                    // Show the small subtitle once the large one has faded out
                    if (alpha <= -0.4f) {
                        requireView().findViewById<TextView>(R.id.unsaveSubtitleSmall).alpha = 1f
                    } else {
                        requireView().findViewById<TextView>(R.id.unsaveSubtitleSmall).alpha = 0f
                    }
                }
            }
        )
    }

    override fun screenName(): String {
        return getString(R.string.screen_unsaved_food_offers)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.apply {

            setStatusBarColor(R.color.nectar_red, true)
        }
    }

    /**
     * Runs on every empty emission, so the no-offers screen name is tracked again each time.
     */
    private fun showEmptyList() {
        requireView().findViewById<CoordinatorLayout>(R.id.content).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.offersRecycleView).visibility = View.GONE
        requireView().findViewById<View>(R.id.emptyOffersLayout).visibility = View.VISIBLE

        trackScreenName(getString(R.string.screen_no_new_piano_offers))
    }

    private fun updateOffers(list: List<UnsavedPianoOffersGroup.ViewType>) {
        if (list.isEmpty()) {
            showEmptyList()
        } else {
            requireView().findViewById<CoordinatorLayout>(R.id.content).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.offersRecycleView).visibility = View.VISIBLE
            unsavedOffersAdapter.update(list)
        }
        // Hidden in both branches, so the first emission of any kind ends the loading state.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    private fun showAnimationAddAll() {
        // Drops the list rows while the celebration plays. The adapter is assigned again when the
        // celebration is hidden.
        requireView().findViewById<RecyclerView>(R.id.offersRecycleView).adapter = null

        requireView().findViewById<CelebrationRedAnimation>(R.id.sayYesToAllAnimationLayout)?.alpha = 1f
        // The start time is recorded in the end action, so the minimum display time counts from
        // when the content has finished fading, not from the tap.
        requireView().findViewById<CoordinatorLayout>(R.id.content)
            .animate()
            .withEndAction {
                requireView().findViewById<CelebrationRedAnimation>(R.id.sayYesToAllAnimationLayout)
                    ?.start(settingsViewModel.areAnimationsEnabled())
                startingAnimationTime = System.currentTimeMillis()
            }
            .alpha(0f)
            .start()

        // Plays right away, without waiting for the fade to end.
        viewModel.playSound()
    }

    private fun removeAnimationAddAll() {
        // Keep the celebration visible for at least 3.5 seconds after it started
        val timePassed = System.currentTimeMillis() - startingAnimationTime
        // Example: if the celebration started 1000 ms ago the delay is 2500 ms; after 4000 ms it
        // is 0.
        val delay = if (timePassed < 3500L) {
            3500L - timePassed
        } else {
            0L
        }
        handler.postDelayed(yesToAllRunnable, delay)
    }

    override fun notForMe(item: Offer) {
        // On success it offers an undo snackbar; for the undo call only errors are handled, and a
        // successful undo shows nothing.
        observe(viewLifecycleOwner, viewModel.notForMe(item)) { res ->
            res.error?.let { error ->
                showErrorMessage(error.msg)
            } ?: run {
                showUndoMessage(View.OnClickListener {
                    observe(viewLifecycleOwner, viewModel.undoNotForMe()) { res ->
                        res.error?.let { error ->
                            showErrorMessage(error.msg)
                        }
                    }
                })
            }
        }
    }

    override fun save(item: Offer) {
        // Called before the save result is known, so it runs whether or not the save succeeds.
        viewModel.updateRateRulesOnSavingPianoOffers()
        observe(viewLifecycleOwner, viewModel.save(item)) {
            it.error?.let { error ->
                showErrorMessage(error.msg)
            }
        }
    }

    override fun saveMoneyOffOffer(item: Offer) {
        // Shows a confirm sheet. Tapping it logs the event and saves the offer; the sheet closes
        // only on success and stays open with an error message on failure.
        RoundedBottomSheetDialogFragment.show(childFragmentManager, SaveMoneyOffOfferDialogFragment().apply {
            setOnClickListener(View.OnClickListener {
                analytics.logSimpleEvent(Analytics.SimpleEvent.JS_SAVED_ONE)
                // Observed with the fragment, not viewLifecycleOwner, as lifecycle owner.
                observe(this@UnsavedPianoOffersFragment, viewModel.save(item)) {
                    it.error?.let { error ->
                        showErrorMessage(error.msg)
                    } ?: run {
                        dismiss()
                    }
                }
            })
        })
    }

    /**
     * The order matters: the celebration starts before the save request is observed, so
     * removeAnimationAddAll can only follow it.
     */
    override fun saveAll() {
        analytics.logSimpleEvent(Analytics.SimpleEvent.JS_SAVED_ALL)
        trackScreenName(getString(R.string.screen_save_all_offers))
        viewModel.updateRateRulesOnSavingPianoOffers()
        showAnimationAddAll()
        observe(viewLifecycleOwner, viewModel.saveAll()) {
            // Runs for every result, error or not, so the list always comes back after the
            // celebration.
            removeAnimationAddAll()
            it.error?.let { error ->
                showErrorMessage(error.msg)
            }
        }
    }

    override fun onItemClicked(item: Offer, sharedViews: Array<View>) {
        // Branches are checked in order, so an offer that has a barcode and is also an incentive
        // opens the barcode screen.
        when {
            item.barcode != null -> {
                OfferActivity.start(item, sharedViews, requireActivity(), UnsavedBarcodeOfferActivity::class.java)
            }
            item.isIncentive -> {
                OfferActivity.start(item, sharedViews, requireActivity(), UnsavedIncentiveOfferActivity::class.java)
            }
            item.isTrigger || item.isPointsMultiplier -> {
                OfferActivity.start(item, sharedViews, requireActivity(), UnsavedFoodOffer16by9Activity::class.java)
            }
            else -> {
                OfferActivity.start(item, sharedViews, requireActivity(), UnsavedFoodOfferActivity::class.java)
            }
        }
    }

    /**
     * Sends the seen event with the offer type converted to its string form.
     */
    override suspend fun onSeenEventTriggered(offerId: String, offerType: TrackedViewHolderExtension.OfferEventType) {
        offerEventViewModel.trackOfferSeenEvent(offerId, offerType.getOfferEventTypeAsString())
    }
}
