/*
 * Shows a vertical list of offers not yet saved and turns list actions into navigation, dialogs or
 * calls on three activity-scoped view models. The offers LiveData fills the injected section
 * adapter and hides the spinner started in onCreateView; an empty list goes to the optional
 * OnEmptyListener instead of the adapter. Saving all either opens a confirmation bottom sheet or
 * runs loadUnsavedOffers directly. The shared OfferTypeViewModel type is observed too, and an All
 * value also runs loadUnsavedOffers. setListener must be called before data arrives, or empty
 * results and successful bulk saves go unreported.
 */
package com.minenex.client.howoffers3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker.AnalyticsEvent
import com.minenex.client.callbacks.OfferDetailLauncher
import com.minenex.client.databinding.FragmentUnsavedOffersBinding
import com.minenex.client.logging.Logger
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer2.OfferTypeViewModel
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.analytics3.OfferEventViewModel
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.OfferListOnlyResult
import com.minenex.client.offertypes.model.OfferType2
import com.minenex.client.offers3.OfferSectionAdapter
import com.minenex.client.offersinfo.OffersWorkFragment
import com.minenex.client.savemoney.SaveMoneyOffDialogFragment
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.ui2.LiveDataUtils.observeLiveData
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOffer16by9Activity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity

class UnsavedOffersFragment2 : InjectableNavFragment(),
    OfferSectionAdapter.OfferSectionListener,
    ImpressionViewHolder.Listener {
    /**
     * Set in onCreateView; reading binding before that throws, because the property is lateinit.
     */
    private lateinit var _binding: FragmentUnsavedOffersBinding

    @field:Inject
    lateinit var unsavedOffersAdapter: OfferSectionAdapter

    @field:Inject
    lateinit var navigator: Navigator
    /**
     * When null, an empty list only hides the spinner and a successful loadUnsavedOffers shows
     * nothing.
     */
    private var listener: OnEmptyListener? = null
    /**
     * activityViewModels scopes these to the host activity, so other fragments of that activity
     * see the same instances and data.
     */
    private val unsavedOffersViewModel: OfferViewModel by activityViewModels()
    private val offerActionViewModel: OfferEventViewModel by activityViewModels()

    private val saveMoneyViewModel: OfferTypeViewModel by activityViewModels()
    private val binding: FragmentUnsavedOffersBinding
        get() = _binding
    private val viewModel: OfferViewModel
        get() {
            return unsavedOffersViewModel
        }

    override fun getAnchorView(): View = binding.root

    override fun getScreenName(): String = getString(R.string.screen_unsaved_food_offers)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUnsavedOffersBinding.inflate(inflater, container)
        val recyclerView = binding.recyclerView
        recyclerView.stopScroll()
        recyclerView.layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
        recyclerView.adapter = unsavedOffersAdapter

        // Stays visible until the first offers emission reaches updateOffersList.
        binding.progressIndicator.apply {
            visibility = View.VISIBLE
            startAnimating()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is tied to the view lifecycle, so emissions after onDestroyView are not
        // delivered.
        observeLiveData(this, viewLifecycleOwner, viewModel.getLiveOffers()) {
            updateOffersList(offers = it.items)
        }

        // All reloads through loadUnsavedOffers; Single only records analytics here.
        observeLiveData(this, viewLifecycleOwner, saveMoneyViewModel.getType()) { it ->
            when (it) {
                is OfferType2.All -> loadUnsavedOffers()
                is OfferType2.Single -> {
                    analytics.trackGachaEvent(AnalyticsEvent.JS_SAVED_ONE)
                }
            }
        }
    }

    private fun updateOffersList(offers: List<OfferListOnlyResult.Item>) {
        // setOffers is skipped for an empty list, so the adapter keeps whatever rows it showed
        // before.
        if (offers.isEmpty()) {
            listener?.onEmpty()
        } else {
            unsavedOffersAdapter.setOffers(offers)
        }
        // Runs in both branches, so the spinner is hidden whether or not there are offers.
        binding.progressIndicator.visibility = View.GONE
    }

    override fun onHowOffersWork() {
        BaseBottomSheet.Presenter.show(parentFragmentManager, OffersWorkFragment())
    }

    override fun onOfferDetails(
        item: Offer,
        sharedViews: Array<View>,
    ) {
        // Checks run in order, so the barcode screen wins. An offer with a barcode and isTrigger
        // true opens UnsavedBarcodeOfferActivity, not the 16:9 screen.
        if (item.barcode != null) {
            OfferDetailLauncher.launch(
                offer = item,
                from = activity as Activity,
                to = UnsavedBarcodeOfferActivity::class.java,
                sharedViews = sharedViews,
            )
        } else if (item.isMultiplierOfferOrIsOnlineType || item.isTrigger) {
            OfferDetailLauncher.launch(
                offer = item,
                from = activity as Activity,
                to = UnsavedFoodOffer16by9Activity::class.java,
                sharedViews = sharedViews,
            )
        } else {
            OfferDetailLauncher.launch(
                offer = item,
                from = activity as Activity,
                to = UnsavedFoodOfferActivity::class.java,
                sharedViews = sharedViews,
            )
        }
    }

    public override fun onSeen(
        offerId: String,
        offerType: ImpressionViewHolder.Placement,
    ) {
        offerActionViewModel.trackOfferSeenEvent(offerId, offerType.label)
    }

    override fun onUrlClicked(url: String) {
        val activity = activity as Activity
        // A bad URL or a missing handler activity is caught, and only a non-null message is
        // logged.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // FLAG_ACTIVITY_CLEAR_TOP is added to the view intent before it starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.message?.let { Logger.log(it) }
        }
    }

    override fun onShowNectarPrices() {
        navigator.openNectarPricesList(requireActivity())
    }

    /**
     * Opens the dialog in Single mode, carrying only the offer id.
     */
    override fun onOfferDismiss(item: Offer) {
        BaseBottomSheet.Presenter.show(
            childFragmentManager,
            SaveMoneyOffDialogFragment
                .newInstance(
                    dialogType =
                        OfferType2.Single(
                            offerId = item.id,
                        ),
                ),
        )
    }

    override fun onOfferSave(item: Offer) {
        viewModel.saveJsOffer()
        // Only an error in the observed result is acted on, as a message; a success gives no
        // feedback here.
        observeLiveData(this, viewLifecycleOwner, viewModel.getOfferById(item.id)) {
            it.error
                ?.let { error -> showMessage(error.msg) }
        }
    }

    fun setListener(listener: OnEmptyListener) {
        this.listener = listener
    }

    /**
     * Records the analytics event and screen view before deciding whether confirmation is needed.
     */
    override fun onSaveAll() {
        analytics.trackGachaEvent(AnalyticsEvent.JS_SAVED_ALL)

        trackScreen(getString(R.string.screen_save_all_offers))
        // Looks for any barcode item among the adapter's current rows. With items [food, barcode],
        // the All dialog opens; with [food] alone, nothing is found and loadUnsavedOffers runs
        // right away.
        unsavedOffersAdapter.items
            .filter { offerItem -> offerItem is OfferListOnlyResult.Item.BarcodeItem }
            .getOrNull(0)
            ?.let {
                BaseBottomSheet.Presenter.show(
                    childFragmentManager,
                    SaveMoneyOffDialogFragment
                        .newInstance(
                            dialogType = OfferType2.All,
                        ),
                )
            }
            ?: loadUnsavedOffers()
    }

    /**
     * Calls saveJsOffer and refreshOnConnect, then observes activateOffer. An error becomes a
     * message; with no error, onEmpty is sent to the host, so a successful result counts as if no
     * unsaved offers remain.
     */
    private fun loadUnsavedOffers() {
        viewModel.saveJsOffer()
        viewModel.refreshOnConnect()
        observeLiveData(this, viewLifecycleOwner, viewModel.activateOffer()) {
            it.error
                ?.let { error -> showMessage(error.msg) }
                ?: listener?.onEmpty()
        }
    }

    /**
     * Implemented by the host to react when this list has nothing left to show.
     */
    interface OnEmptyListener {
        fun onEmpty()
    }
}
