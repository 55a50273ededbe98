/*
 * Shows a sponsor's unsaved coalition offers, or the general list of them, and lets the user open,
 * save or load each one. onViewCreated picks the query from the sponsor id in the arguments and
 * observes it for the view's lifetime. Every emission goes through updateOffers, which switches
 * between the list and an empty state and hides the progress bar. Row callbacks from the injected
 * adapter call the view model, log analytics or start a detail activity chosen by the kind of
 * offer. Errors shown through this fragment also rebind the adapter, and seen events are passed on
 * to the offer event view model.
 */
package alnolia.client.minenex.com.offer.presentation.ui

import android.os.Bundle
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
import com.minenex.client.alnolia.analytics.presentation.OfferEventViewModel
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.increaseViewHitArea
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.extension.setStatusBarColor
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.UnsavedCoalitionOffersGroup
import alnolia.client.minenex.com.offer.presentation.OfferViewModel
import alnolia.client.minenex.com.offer.presentation.ui.adapter.UnsavedCoalitionOffersAdapter
import alnolia.client.minenex.com.offer.presentation.ui.detail.OfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension

/**
 * Serves as both the adapter's click listener and the seen-event listener for tracked rows; the
 * lateinit fields must be injected before onViewCreated reads them.
 */
class UnsavedPartnerOffersFragment : TrackingFragment(), UnsavedCoalitionOffersAdapter.OnItemClickListener,
  TrackedViewHolderExtension.TrackingSeenEventListener {

  companion object {
    private const val EXTRA_SPONSOR_ID = "EXTRA_SPONSOR_ID"

    /**
     * The id is stored even when null; the sponsorId getter turns a null value or a missing key
     * into an empty string.
     */
    fun newInstance(sponsorId: String?): UnsavedPartnerOffersFragment {
      val args = Bundle()
      args.putString(EXTRA_SPONSOR_ID, sponsorId)
      val fragment = UnsavedPartnerOffersFragment()
      fragment.arguments = args
      return fragment
    }
  }

  @Inject
  lateinit var unsavedOffersAdapter: UnsavedCoalitionOffersAdapter

  @Inject
  lateinit var viewModel: OfferViewModel
  /**
   * Null until onViewCreated finds the snackbar container, so getSnackBarContainer returns null
   * before that.
   */
  private var mainLayout: View? = null

  @Inject
  lateinit var offerEventViewModel: OfferEventViewModel

  /**
   * Resolved on first read, which happens in onViewCreated, after the arguments are set.
   */
  private val sponsorId: String by lazy { arguments?.getString(EXTRA_SPONSOR_ID, "") ?: "" }

  override fun getSnackBarContainer() = mainLayout

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_unsaved_offers_coalition, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mainLayout = view.findViewById(R.id.snackBarContainer)

    // An empty id, including one from newInstance(null), falls back to the query that takes no
    // sponsor.
    if (sponsorId.isNotEmpty()) {
      observe(
          viewLifecycleOwner,
          viewModel.getUnsavedCoalitionOffers(sponsorId)
      ) { updateOffers(it.offers) }
    } else {
      observe(
          viewLifecycleOwner,
          viewModel.getUnsavedCoalitionOffers()
      ) { updateOffers(it.offers) }
    }
    // The layout manager is set before the adapter; the inner lookup runs on the RecyclerView
    // itself, which matches its own id, so the adapter lands on the same view.
    requireView().findViewById<RecyclerView>(R.id.offersRecycleView)
        .apply {
          layoutManager =
            LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
          findViewById<RecyclerView>(R.id.offersRecycleView)
              .apply { adapter = unsavedOffersAdapter }
        }
    val emptyOffersText = getString(R.string.offers_unsaved_empty_text)
    // Parses the string resource as HTML so that markup inside it renders as styled text.
    requireView().findViewById<TextView>(R.id.noOfferSubText).text =
      HtmlCompat.fromHtml(emptyOffersText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    requireView().findViewById<Button>(R.id.goBackBtn)
        .setOnClickListener {
          requireActivity().onBackPressed()
        }

    val backArrowView: ImageView = view.findViewById(R.id.backArrowView)
    // Widens the touch target of the back arrow to the touchable-area dimension.
    backArrowView.increaseViewHitArea(
        resources.getDimensionPixelSize(R.dimen.icon_touchable_area)
    )

    view.findViewById<ImageView>(R.id.backArrowView)
        .setOnClickListener {
          requireActivity().onBackPressed()
        }

    // Fade the large subtitle while the app bar collapses and swap in the small one
    view.findViewById<AppBarLayout>(R.id.appBarLayout)
        .addOnOffsetChangedListener { _, _ ->
          val alpha =
            view.findViewById<AppBarLayout>(R.id.appBarLayout).y / view.findViewById<AppBarLayout>(
                R.id.appBarLayout
            ).totalScrollRange
          // The ratio is the bar's y over its scroll range, and y goes negative as the bar
          // collapses, so alpha is 1 + 2 × ratio: 1 at ratio 0, 0.5 at -0.25 and 0 at -0.5.
          view.findViewById<TextView>(R.id.unsaveSubtitle).alpha = 1 - 2 * (alpha) * -1
          // The -0.4 threshold is reached at ratio -0.7; from there on the small subtitle is fully
          // shown, and above it the subtitle is fully hidden.
          if (view.findViewById<TextView>(R.id.unsaveSubtitle).alpha <= -0.4f) {
            requireView().findViewById<TextView>(R.id.unsaveSubtitleSmall)?.alpha = 1f
          } else {
            requireView().findViewById<TextView>(R.id.unsaveSubtitleSmall)?.alpha = 0f
          }
        }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Colors the host activity's status bar; the call is skipped when activity is null.
    activity?.setStatusBarColor(R.color.nectar_yellow, true)
  }

  private fun showEmptyList() {
    // Hides both the content layout and the list before revealing the empty layout. The screen
    // name tracked here differs from screenName() and marks the no-offers state.
    requireView().findViewById<CoordinatorLayout>(R.id.content).visibility = View.GONE
    requireView().findViewById<RecyclerView>(R.id.offersRecycleView).visibility = View.GONE
    requireView().findViewById<View>(R.id.emptyOffersLayout)
        .visibility = View.VISIBLE
    trackScreenName(getString(R.string.screen_no_new_partner_offers))
  }

  private fun updateOffers(offers: List<UnsavedCoalitionOffersGroup.ViewType>) {
    // Each emission replaces the whole list. A non-empty one makes the content and the list
    // visible again, because an earlier empty emission may have hidden them.
    if (offers.isEmpty()) {
      showEmptyList()
    } else {
      requireView().findViewById<CoordinatorLayout>(R.id.content).visibility = View.VISIBLE
      requireView().findViewById<RecyclerView>(R.id.offersRecycleView).visibility = View.VISIBLE
      unsavedOffersAdapter.update(offers)
    }
    // Hidden on every emission, whichever branch ran, so the spinner covers only the wait for the
    // first result.
    requireView().findViewById<ProgressBar>(R.id.progressBarUnsavedOffers).visibility = View.GONE
  }

  override fun onLoadClicked(item: Offer) {
    // Only errors get a reaction; a success shows nothing here.
    observe(viewLifecycleOwner, viewModel.loadToCard(item)) {
      if (it.isError) showErrorMessage(it.errorMsg)
    }
  }

  override fun onSaveClicked(item: Offer) {
    // Analytics is logged right after the request starts, before its result arrives and whether or
    // not it fails.
    observe(viewLifecycleOwner, viewModel.bookmark(item)) { res ->
      res.error?.let { error -> showErrorMessage(error.msg) }
    }
    analytics.logSavePartnerOffer()
  }

  override fun onItemClicked(
    item: Offer,
    sharedViews: Array<View>
  ) {
    when {
      // Branch order decides the screen. A non-empty reward id wins over opt-in, and opt-in wins
      // over financial, so an offer that is both opt-in and financial opens the opt-in screen. A
      // null reward id falls through. Only this branch passes the extra 666 argument.
      item.rewardId?.isNotEmpty() == true -> OfferActivity.start(
          item,
          sharedViews,
          requireActivity(),
          UnsavedRewardOfferActivity::class.java,
          666
      )
      item.isOptIn -> OfferActivity.start(
          item,
          sharedViews,
          requireActivity(),
          UnsavedOptInOfferActivity::class.java
      )
      item.isFinancial -> OfferActivity.start(
          item,
          sharedViews,
          requireActivity(),
          UnsavedFinancialOfferActivity::class.java
      )
      else -> OfferActivity.start(
          item,
          sharedViews,
          requireActivity(),
          UnsavedPartnerOfferActivity::class.java
      )
    }
    // Logged for every branch after the start call returns.
    analytics.logExpandPartnerOffer()
  }

  override suspend fun onSeenEventTriggered(offerId: String, offerType: TrackedViewHolderExtension.OfferEventType) {
    // Passes the enum's string form, because the view model takes the type as text.
    offerEventViewModel.trackOfferSeenEvent(offerId, offerType.offerEventTypeAsString)
  }

  override fun showErrorMessage(msg: String) {
    super.showErrorMessage(msg)
    // Runs for every error shown through this fragment, including load and bookmark failures, and
    // redraws all rows.
    unsavedOffersAdapter.notifyDataSetChanged()
  }

  /**
   * The name reported for the normal list; the empty state reports its own name in showEmptyList.
   */
  override fun screenName(): String = getString(R.string.screen_unsaved_coalition_offers)
}
