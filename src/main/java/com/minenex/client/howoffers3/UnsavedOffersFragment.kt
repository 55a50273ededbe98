/*
 * Shows offers that are not yet saved. It picks one of three offer streams from the fragment
 * arguments (sponsor, category or all) and fills the injected adapter with the results. The
 * adapter calls back into this fragment for activate, save, remove, call-to-action, detail and
 * link taps. Most handlers log analytics first, then open a detail screen, dial a number, open a
 * URL or ask the view model to bookmark. Create instances through newInstance so the argument keys
 * exist. Set the empty-state listener before data arrives, or an empty first result goes
 * unreported.
 */
package com.minenex.client.howoffers3

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.callbacks.OfferDetailLauncher
import com.minenex.client.databinding.FragmentUnsavedOffersBinding
import com.minenex.client.analytics3.OfferEventViewModel
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.OfferListResult
import com.minenex.client.offers2.Sponsor
import com.minenex.client.offers3.OfferAdapter
import com.minenex.client.reward3.RewardViewModel
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.tracking.ImpressionViewHolder.Placement
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.util.dialContactNumber
import com.minenex.client.util.open
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity

class UnsavedOffersFragment : InjectableFragment(), OfferAdapter.OfferActionListener,
    ImpressionViewHolder.Listener {

    /**
     * Assigned in onCreateView and read by showOffers, so observers must only be registered from
     * onViewCreated onward, as they are here.
     */
    private lateinit var _binding: FragmentUnsavedOffersBinding
    /**
     * Optional; when unset, an empty result only hides the progress indicator.
     */
    private var emptyListener: EmptyStateListener? = null
    private val offersViewModel: OfferViewModel by activityViewModels()
    private val offerListViewModel: RewardViewModel by activityViewModels()
    private val trackingViewModel: OfferEventViewModel by activityViewModels()

    /**
     * Bundle.getString returns the default for a missing key or a stored null, so an absent
     * sponsor becomes "" and counts as not set.
     */
    private val sponsorId: String by lazy {
        arguments?.getString(EXTRA_SPONSOR_ID, "") ?: ""
    }

    private val categoryId: String by lazy {
        arguments?.getString(EXTRA_CATEGORY_ID, "") ?: ""
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var unsavedOffersAdapter: OfferAdapter

    interface EmptyStateListener {
        fun onEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The progress indicator starts visible and animating and stays so until showOffers runs
        // for the first result.
        _binding = FragmentUnsavedOffersBinding.inflate(inflater, container).apply {
            val linearLayoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = linearLayoutManager
                adapter = unsavedOffersAdapter
            }
            progressIndicator.apply {
                visibility = View.VISIBLE
                startAnimating()
            }
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sponsor wins over category: newInstance("s1", "c1") shows only sponsor s1's offers, and
        // with neither argument every offer is shown.
        when {
            sponsorId.isNotEmpty() -> observeLiveData(viewLifecycleOwner, offersViewModel.getSponsorOffersLive(sponsorId)) {
                showOffers(it.items)
            }
            categoryId.isNotEmpty() -> observeLiveData(viewLifecycleOwner, offersViewModel.getCategoryOffersLive(categoryId)) {
                showOffers(it.items)
            }
            else -> observeLiveData(viewLifecycleOwner, offersViewModel.getAllOffersLive()) {
                showOffers(it.items)
            }
        }
    }

    override fun onOfferActivate(offer: Offer, button: ProgressButton) {
        analytics.trackCtaTap(offer.title)
        // Looks up the offer's sponsor to get the merchant name and logo; a missing sponsor gives
        // empty strings rather than stopping the flow.
        observeLiveData(viewLifecycleOwner, offersViewModel.fetchSponsor(offer.sponsorId)) { response ->
            val sponsor = response.data as Sponsor?
            val merchant = sponsor?.title ?: ""
            // The offer image URL is passed on as the handler's url.
            val baseUrl = offer.imgUrl
            val logoUrl = sponsor?.sponsorImgUrl ?: ""

            resolveOffer(this, offer, button, merchant, baseUrl, logoUrl)
        }
    }

    override fun onUrlClicked(url: String) {
        (activity as Activity).open(url)
    }

    override fun onOfferSave(offer: Offer, transitionsViews: Array<View>) {
        analytics.trackOfferSave(offer.title)
        openOffer(offer, transitionsViews)
    }

    override fun onOfferCtaClicked(offer: Offer, button: ProgressButton) {
        analytics.trackCtaTap(offer.title)
        // A phone number takes priority over the offer URL, and the button's loading state is
        // stopped at once because no request follows.
        if (offer.phoneNumber != null) {
            button.stopLoading()
            (activity as Activity).dialContactNumber(offer.phoneNumber)
        } else {
            // The observer uses the fragment itself as lifecycle owner, not viewLifecycleOwner.
            // handleOfferCta runs right after the observer is registered, without waiting for the
            // URL response.
            observeLiveData(this, offersViewModel.getOfferUrl(offer.offerUrl)) { response ->
                button.stopLoading()
                if (!response.isFailed) {
                    response.data?.let((activity as Activity)::open)
                } else {
                    showMessage(response.errorMessage)
                }
            }.also {
                offersViewModel.handleOfferCta(offer.ctaText)
            }
        }
    }

    override fun onOfferRemove(offer: Offer) {
        analytics.trackCtaTap(offer.title)
        // Only failures are surfaced; showMessage also redraws the list.
        observeLiveData(viewLifecycleOwner, offersViewModel.bookmark(offer)) { response ->
            if (response.isFailed) showMessage(response.errorMessage)
        }
    }

    override fun onOfferDetails(offer: Offer, transitionsViews: Array<View>) {
        openOffer(offer, transitionsViews)
    }

    /**
     * Every message also re-binds all adapter rows.
     */
    override fun showMessage(msg: String) {
        super.showMessage(msg)
        unsavedOffersAdapter.notifyDataSetChanged()
    }

    /**
     * Forwards each impression with the placement's label to the tracking view model.
     */
    override fun onSeen(offerId: String, placement: Placement) {
        trackingViewModel.trackOfferSeenEvent(offerId, placement.label)
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_unsaved_coalition_offers)
    }

    /**
     * Branch order decides the screen. An offer that has a reward id and also shows the opt-in
     * button opens the reward screen, because the reward check comes first. An offer with none of
     * these flags opens the partner screen.
     */
    private fun openOffer(offer: Offer, sharedViews: Array<out View>) = when {
        offer.rewardId?.isNotEmpty() == true -> OfferDetailLauncher.launch(
            offer,
            activity as Activity,
            UnsavedRewardOfferActivity::class.java,
            sharedViews = sharedViews
        )
        offer.showOptInButton -> OfferDetailLauncher.launch(
            offer,
            activity as Activity,
            UnsavedOptInOfferActivity::class.java,
            sharedViews = sharedViews
        )
        offer.isFinancial -> OfferDetailLauncher.launch(
            offer,
            activity as Activity,
            UnsavedFinancialOfferActivity::class.java,
            sharedViews = sharedViews
        )
        // The e-store case opens a URI instead of a detail activity and records a read event under
        // the Coalition placement.
        offer.hasEstoreUrl -> {
            trackingViewModel.trackOfferReadEvent(offer.id, Placement.Coalition.label)
            navigator.openUri(activity as Activity, Uri.parse(offer.estoreUrl))
        }
        else -> OfferDetailLauncher.launch(
            offer,
            activity as Activity,
            UnsavedPartnerOfferActivity::class.java,
            sharedViews = sharedViews
        )
    }.also {
        // Runs after whichever branch was taken, including the e-store one.
        analytics.trackSignUp()
    }

    /**
     * New data reaches the screen through the observers registered in onViewCreated.
     */
    fun refresh() {
        offersViewModel.refresh()
    }

    private fun showOffers(offers: List<OfferListResult.Item>) {
        // An empty list does not call setOffers, so the adapter keeps whatever it held before.
        if (offers.isNotEmpty())
            unsavedOffersAdapter.setOffers(offers)
        else {
            emptyListener?.onEmpty()
        }
        // Hidden in both cases, so an empty result never leaves the indicator spinning.
        _binding.progressIndicator.apply {
            visibility = View.GONE
            stopAnimating()
        }
    }

    fun setEmptyListener(listener: EmptyStateListener) {
        emptyListener = listener
    }

    companion object {
        private const val EXTRA_SPONSOR_ID = "EXTRA_SPONSOR_ID"
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"

        /**
         * Arguments left null are stored as null and read back as "" by the lazy fields.
         */
        fun newInstance(sponsorId: String? = null, categoryId: String? = null) =
            UnsavedOffersFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putString(EXTRA_SPONSOR_ID, sponsorId)
                    putString(EXTRA_CATEGORY_ID, categoryId)
                }
            }

        /**
         * Only offers with a non-empty reward id go on to fetch the offer URL; otherwise the
         * button's loading state simply stops.
         */
        fun resolveOffer(
            fragment: UnsavedOffersFragment,
            offer: Offer,
            button: ProgressButton,
            merchant: String,
            baseUrl: String,
            logoUrl: String
        ) {
            val rewardId = offer.rewardId
            if (!rewardId.isNullOrEmpty()) {
                with(fragment) {
                    // ChainedRequestHandler receives logoUrl as title, merchant as message and the
                    // image URL as url.
                    observeLiveData(
                        this,
                        offersViewModel.getOfferUrl(offer.offerUrl),
                        ChainedRequestHandler(
                            offerId = rewardId,
                            title = logoUrl,
                            message = merchant,
                            url = baseUrl,
                            progressController = button,
                            offer = offer,
                            fragment = fragment
                        )
                    )
                }
            } else {
                button.stopLoading()
            }
        }

        @JvmStatic
        fun viewModelOf(fragment: UnsavedOffersFragment) = fragment.offersViewModel

        /**
         * The only shown use of offerListViewModel is this accessor.
         */
        @JvmStatic
        fun getOfferListViewModel(fragment: UnsavedOffersFragment) = fragment.offerListViewModel
    }
}
