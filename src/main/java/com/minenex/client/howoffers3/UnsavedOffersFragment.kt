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
import com.minenex.client.countries.ProgressButton2
import com.minenex.client.databinding.FragmentUnsavedOffersBinding
import com.minenex.client.analytics3.OfferEventViewModel
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.offers2.Offer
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
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity

class UnsavedOffersFragment : BaseFragment2(), OfferAdapter.OfferActionListener,
    ImpressionViewHolder.Listener {

    private lateinit var _binding: FragmentUnsavedOffersBinding
    private var emptyListener: EmptyStateListener? = null
    /**
     * These view models are scoped to the host activity, so fragments in the same activity share
     * their state.
     */
    private val offersViewModel: OfferViewModel by activityViewModels()
    private val offerListViewModel: RewardViewModel by activityViewModels()
    private val trackingViewModel: OfferEventViewModel by activityViewModels()

    /**
     * An empty string means no sponsor filter. getString falls back to "" when the key is absent
     * or holds null, and Factory stores null when no ID is given.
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

    /**
     * Null IDs are stored as null and read back as empty strings.
     */
    object Factory {
        fun newInstance(sponsorId: String? = null, categoryId: String? = null) =
            UnsavedOffersFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putString(EXTRA_SPONSOR_ID, sponsorId)
                    putString(EXTRA_CATEGORY_ID, categoryId)
                }
            }
    }

    interface EmptyStateListener {
        fun onEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUnsavedOffersBinding.inflate(inflater, container).apply {
            val linearLayoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
            listOfferSaved.apply {
                this.r0()
                layoutManager = linearLayoutManager
                adapter = unsavedOffersAdapter
            }
            // The spinner runs from inflation until the first offer list arrives in showOffers.
            pbLoading.apply {
                visibility = View.VISIBLE
                startAnimating()
            }
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sponsor takes precedence over category, and all offers load only when both IDs are
        // empty. Passing both IDs ignores the category.
        when {
            sponsorId.isNotEmpty() -> observeLiveData(viewLifecycleOwner, offersViewModel.getSponsorOffersLive(sponsorId)) {
                showOffers(it.offers)
            }
            categoryId.isNotEmpty() -> observeLiveData(viewLifecycleOwner, offersViewModel.getCategoryOffersLive(categoryId)) {
                showOffers(it.offers)
            }
            else -> observeLiveData(viewLifecycleOwner, offersViewModel.getAllOffersLive()) {
                showOffers(it.offers)
            }
        }
    }

    override fun onOfferActivate(offer: Offer, button: ProgressButton2) {
        analytics.trackOfferInteraction(offer.name)
        // The sponsor lookup feeds resolveOffer even when it returns no sponsor. In that case
        // merchant and logo URL fall back to "".
        observeLiveData(viewLifecycleOwner, offersViewModel.fetchSponsor(offer.sponsorId)) { response ->
            val sponsor = response.data as Sponsor?
            val merchant = sponsor?.title ?: ""
            val baseUrl = offer.url
            val logoUrl = sponsor?.sponsorImgUrl ?: ""

            resolveOffer(this, offer, button, merchant, baseUrl, logoUrl)
        }
    }

    override fun onUrlClicked(url: String) {
        (activity as Activity).open(url)
    }

    override fun onOfferSave(offer: Offer, vararg transitionsViews: View) {
        analytics.trackOfferSave(offer.name)
        openOffer(offer, transitionsViews)
    }

    override fun onOfferCtaClicked(offer: Offer, button: ProgressButton2) {
        analytics.trackOfferInteraction(offer.name)
        // A contact number takes priority over the offer-text request. The button stops loading at
        // once because no request is pending.
        if (offer.contactNumber != null) {
            button.stopLoading()
            (activity as Activity).dialContactNumber(offer.contactNumber!!)
        } else {
            observeLiveData(this, offersViewModel.getOfferText(offer)) { response ->
                button.stopLoading()
                if (!response.isFailed) {
                    response.data?.let((activity as Activity)::open)
                } else {
                    showMessage(response.errorMessage)
                }
            }.also {
                // This runs after the observer is registered, so the CTA is handled once per click
                // whatever the response.
                offersViewModel.handleOfferCta(offer.name)
            }
        }
    }

    override fun onOfferRemove(offer: Offer) {
        analytics.trackOfferInteraction(offer.name)
        // Only failures are surfaced. A successful claim relies on the observed offer lists to
        // update the screen.
        observeLiveData(viewLifecycleOwner, offersViewModel.claimOffer(offer)) { response ->
            if (response.isFailed) showMessage(response.errorMessage)
        }
    }

    override fun onOfferDetails(offer: Offer, vararg transitionsViews: View) {
        openOffer(offer, transitionsViews)
    }

    override fun showMessage(msg: String) {
        super.showMessage(msg)
        unsavedOffersAdapter.i()
    }

    override fun onSeen(offerId: String, placement: Placement) {
        trackingViewModel.trackOfferSeen(offerId, placement.label)
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_unsaved_coalition_offers)
    }

    /**
     * Branch order matters. An offer with a non-empty rewardId opens the reward screen even if it
     * is also opt-in, financial or a deep link.
     */
    private fun openOffer(offer: Offer, sharedViews: Array<out View>) = when {
        offer.rewardId?.isNotEmpty() == true -> OfferDetailLauncher.launch(
            offer,
            activity as Activity,
            UnsavedRewardOfferActivity::class.java,
            sharedViews = sharedViews
        )
        offer.isOptIn -> OfferDetailLauncher.launch(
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
        // Deep-link offers skip the detail screens. They record a read under the Coalition
        // placement and open the offer URL through the navigator.
        offer.isDeepLink -> {
            trackingViewModel.trackOfferRead(offer.offerId, Placement.Coalition.label)
            navigator.openUri(activity as Activity, Uri.parse(offer.url))
        }
        else -> OfferDetailLauncher.launch(
            offer,
            activity as Activity,
            UnsavedPartnerOfferActivity::class.java,
            sharedViews = sharedViews
        )
    }.also {
        // This runs after every branch, including the deep link, so each open is counted once.
        analytics.trackOfferOpened()
    }

    fun refresh() {
        offersViewModel.refresh()
    }

    /**
     * With an empty list the adapter is not updated, so any previously shown offers stay. The
     * listener, if one is set, decides the empty state.
     */
    private fun showOffers(offers: List<Offer>) {
        if (offers.isNotEmpty())
            unsavedOffersAdapter.setOffers(offers)
        else {
            emptyListener?.onEmpty()
        }
        // The spinner is hidden on every delivery, empty or not.
        _binding.pbLoading.apply {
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
         * Without a reward ID there is nothing to resolve. The button only leaves its loading
         * state and no request is made.
         */
        fun resolveOffer(
            fragment: UnsavedOffersFragment,
            offer: Offer,
            button: ProgressButton2,
            merchant: String,
            baseUrl: String,
            logoUrl: String
        ) {
            val rewardId = offer.rewardId
            if (!rewardId.isNullOrEmpty()) {
                with(fragment) {
                    observeLiveData(
                        owner = this,
                        liveData = offersViewModel.getOfferText(offer),
                        onSuccess = ChainedRequestHandler(
                            offerId = rewardId,
                            logoUrl = logoUrl,
                            baseUrl = baseUrl,
                            merchant = merchant,
                            button = button,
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

        @JvmStatic
        fun getOfferListViewModel(fragment: UnsavedOffersFragment) = fragment.offerListViewModel
    }
}
