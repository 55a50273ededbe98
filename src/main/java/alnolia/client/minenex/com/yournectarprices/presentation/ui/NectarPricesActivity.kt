/*
 * Shows a scrolling list of nectar price offers. onCreate asks NectarPricesViewModel to load, sets
 * up the list and its header, then observes the view model's result and passes the offers to the
 * injected OfferAdapter. An error goes to showError. A successful result can also open an info
 * dialog or a prompt dialog, and it hides the progress bar. The activity is the adapter's callback
 * target, turning taps into tracking calls followed by navigation to the detail, terms, offer-list
 * or URL screens. onRetry repeats the same load, so the retried result arrives through the same
 * observer.
 */
package alnolia.client.minenex.com.yournectarprices.presentation.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.databinding.ActivityNectarPricesBinding
import com.minenex.client.dialogs.InfoDialogFragment
import com.minenex.client.dialogs.PromptDialogFragment
import com.minenex.client.extensions.navigateTo
import com.minenex.client.extensions.observe
import com.minenex.client.navigation.Navigator
import com.minenex.client.nectarprices.R
import com.minenex.client.offerlist.OfferAdapter
import com.minenex.client.offers.OfferFilter
import com.minenex.client.tracking.Tracker
import com.minenex.client.web.UrlLauncher
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.FragmentDisplayer
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import alnolia.client.minenex.com.yournectarprices.presentation.NectarPricesViewModel

class NectarPricesActivity : NectarPricesBaseActivity(), OfferAdapter.OfferAdapterCallbacks {

    @Inject
    lateinit var tracking: Tracker

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: ActivityNectarPricesBinding

    @Inject
    lateinit var adapter: OfferAdapter

    private val viewModel: NectarPricesViewModel by viewModels()

    override val rootView: View
        get() = binding.root

    override val screenTitle: String
        get() = getString(R.string.screen_nectar_prices_offers)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNectarPricesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The load is requested before the observer further down is attached, and the result
        // reaches the UI only through that observer.
        viewModel.loadNectarPrices()

        with(binding) {
            bannerBackIcon.setOnClickListener(::onBackClicked)
            bannerTitle.text = getString(R.string.nectar_prices_title)
            with(list) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
                // View.setOnScrollChangeListener exists only from API 23 (M), so older devices use
                // a RecyclerView scroll listener that applies the same show and hide rule.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.setOnScrollChangeListener(::onScrollChanged)
                } else {
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // A zero or upward delta hides the secondary header and any downward
                            // delta shows it, so dy = 12 makes it visible and dy = -5 hides it.
                            if (dy <= 0) {
                                offerHeaderSecondary.visibility = View.INVISIBLE
                            } else {
                                offerHeaderSecondary.visibility = View.VISIBLE
                            }
                        }
                    })
                }

                // The qualified this picks the injected activity field, because a bare adapter
                // inside with(list) resolves to the RecyclerView's own property.
                adapter = this@NectarPricesActivity.adapter
            }
        }

        observe(this, viewModel.getNectarPrices()) { result ->
            val error = result.error
            // When there is an error, the offers, the dialogs and the progress bar are all left
            // untouched, so the spinner stays visible.
            if (error != null) {
                showError(error)
            } else {
                // A result that has neither an error nor data changes nothing.
                result.data?.let { data ->
                    adapter.setOffers(data.offers)
                    // Only whether infoMessage is present matters here, because its text is not
                    // passed to the dialog.
                    if (data.infoMessage != null) {
                        showInfoDialog()
                    }
                    // If both flags are set, the info dialog and the prompt dialog are both shown,
                    // one after the other.
                    if (data.showPrompt) {
                        showPromptDialog()
                    }
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onRetry() {
        viewModel.loadNectarPrices()
    }

    // RecyclerView reports -dy as oldScrollY, so this mirrors the pre-M scroll listener.
    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // oldScrollY = 0 or 12 hides the header, and oldScrollY = -12 shows it.
        if (oldScrollY >= 0) {
            binding.offerHeaderSecondary.visibility = View.INVISIBLE
        } else {
            binding.offerHeaderSecondary.visibility = View.VISIBLE
        }
    }

    fun showInfoDialog() {
        tracking.trackInfoDialogShown()
        FragmentDisplayer.displayDialogFragment(supportFragmentManager, InfoDialogFragment.newInstance())
    }

    private fun showPromptDialog() {
        tracking.trackPromptDialogShown()
        val dialogFragment = PromptDialogFragment()
        FragmentDisplayer.displayDialogFragment(supportFragmentManager, dialogFragment)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onCtaClicked(ctaUrl: String) {
        tracking.trackCtaClicked()
        UrlLauncher.openUrl(this, ctaUrl)
    }

    override fun onOfferClicked(offerId: String, singlePurchase: Boolean) {
        // Only single-purchase offers are tracked, but every offer tap opens the detail screen.
        if (singlePurchase) {
            tracking.trackOfferClicked()
        }
        NectarPricesDetailActivity.launch(this, offerId)
    }

    override fun onSignInClicked() {
        tracking.trackSignInClicked()
        // A sign-in tap reuses the prompt dialog, so both the sign-in click and the prompt being
        // shown are tracked.
        showPromptDialog()
    }

    override fun openTerms() {
        tracking.trackTermsClicked()
        NectarPricesTermsAndConditionsActivity.start(this)
    }

    override fun onUnsavedOffersClicked() {
        tracking.trackUnsavedOffersClicked()
        // The list type is passed as the enum constant's name string and not as the enum value.
        offerRouter.openOfferList(
            this,
            OfferListActivity.OfferListType.UNSAVED_PIANO.name,
        )
    }

    override fun onSavedOffersClicked() {
        tracking.trackSavedOffersClicked()
        offerRouter.openOffers(this, OfferFilter.Status.SAVED, launcher = activityLauncher)
    }

    companion object {
        fun launch(activity: Activity) {
            activity.navigateTo(NectarPricesActivity::class.java)
        }
    }
}
