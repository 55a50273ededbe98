/*
 * Shows a scrolling list of offers loaded from the view model, with a close button and a shadow
 * that appears when the list scrolls. In onCreate the activity subscribes to the view model's load
 * result. Each result's offers go to the injected adapter, the info and saved-offers modals open
 * when the result asks for them, and the progress bar is hidden. The adapter calls back into this
 * activity for taps, and each tap records a tracking event before it navigates, opens a browser or
 * shows a modal. A flag kept in the saved state lets a recreated activity skip modals on its first
 * emission.
 */
package alnolia.client.minenex.com.nectarprices.presentation.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.start
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.navigation.HomeTab
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.base.presentation.ui.ModalDialogs
import alnolia.client.minenex.com.base.utils.BrowserLauncher
import alnolia.client.minenex.com.nectarprices.R
import alnolia.client.minenex.com.nectarprices.databinding.ActivityNectarPricesBinding
import alnolia.client.minenex.com.nectarprices.presentation.NectarPricesViewModel
import alnolia.client.minenex.com.nectarprices.presentation.tracking.NectarPricesTracker
import alnolia.client.minenex.com.nectarprices.presentation.ui.adapter.OffersAdapter
import alnolia.client.minenex.com.nectarprices.presentation.ui.modal.InfoModal
import alnolia.client.minenex.com.nectarprices.presentation.ui.modal.SavedOffersModal
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import com.minenex.client.alnolia.common.navigation.ScreenNavigator

internal class NectarPricesActivity : NectarPricesBaseActivity(), OffersAdapter.OffersAdapterListener {

    private lateinit var binding: ActivityNectarPricesBinding

    private val viewModel: NectarPricesViewModel by viewModels()
    /**
     * Becomes true after the first emission that carries data, and is written to the saved state
     * so a recreated instance knows the modals were already offered.
     */
    private var offersShown = false
    /**
     * True only from onCreate of a restored instance until the first data emission clears it.
     */
    private var skipRestoredModals = false
    @Inject
    lateinit var adapter: OffersAdapter
    @Inject
    lateinit var tracking: NectarPricesTracker

    companion object {
        private const val KEY_OFFERS_SHOWN = "offers_shown"

        fun launch(activity: Activity) {
            activity.start(NectarPricesActivity::class.java)
        }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch has a null bundle, so this stays false and modals open normally.
        skipRestoredModals = savedInstanceState?.getBoolean(KEY_OFFERS_SHOWN) == true
        binding = ActivityNectarPricesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { finish() }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
            // View.setOnScrollChangeListener exists only from API 23, so older devices use the
            // RecyclerView scroll listener, where a positive dy means the content moved down the
            // list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // RecyclerView reports the old scroll position as the negated scroll delta
                setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, oldScrollY: Int ->
                    if (oldScrollY >= 0) {
                        binding.shadow.visibility = View.INVISIBLE
                    } else {
                        binding.shadow.visibility = View.VISIBLE
                    }
                }
            } else {
                this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // A zero or negative dy (scrolling back up, or no movement) hides the
                        // shadow, so the shadow follows scroll direction rather than list
                        // position.
                        if (dy <= 0) {
                            binding.shadow.visibility = View.INVISIBLE
                        } else {
                            binding.shadow.visibility = View.VISIBLE
                        }
                    }
                })
            }
            // Inside apply, a bare adapter would name the RecyclerView's own property, so the
            // label is needed to read the injected field.
            adapter = this@NectarPricesActivity.adapter
        }
        // Runs on every emission: offers are replaced each time, and both modals can open from one
        // emission, except the first emission after a restore, whose modals were restored already.
        observe(this, viewModel.loadNectarPrices()) {
            // Data and error are handled independently, so one emission may update the list and
            // also show an error.
            it.data?.let { overlay ->
                adapter.setOffers(overlay.offers)
                if (overlay.info != null && !skipRestoredModals) {
                    showInfoModal()
                }
                if (overlay.reload && !skipRestoredModals) {
                    showSavedModal()
                }
                // Clearing this after the first data emission lets later emissions, such as a
                // reload, open modals again.
                skipRestoredModals = false
                offersShown = true
            }
            it.error?.let { errorState ->
                displayError(errorState.errorMessage)
            }
            // Runs after every emission, whether it held data, an error, both or neither.
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Reached from the observer when the result sets reload, and from onSavedInfoClicked. It
     * tracks before showing, the same order as showInfoModal.
     */
    private fun showSavedModal() {
        tracking.trackSavedModal()
        ModalDialogs.show(
            supportFragmentManager,
            SavedOffersModal()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the activity is recreated before any data arrived, false is stored and the restored
        // instance still shows modals on its first emission.
        outState.putBoolean(KEY_OFFERS_SHOWN, offersShown)
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_nectar_prices_offers)
    }

    override fun onTermsClicked() {
        tracking.trackTermsClicked()
        NectarPricesTermsAndConditionsActivity.launch(this)
    }

    override fun onSavedOffersClicked() {
        tracking.trackSavedOffersClicked()
        // with(ScreenNavigator) brings its navigator into scope, so the call below resolves
        // against it.
        with(ScreenNavigator) {
            navigator.navigateToTab(this@NectarPricesActivity, HomeTab.SAVED)
        }
    }

    /**
     * Only saved offers record a tracking event, but every tap opens the detail screen with the
     * offer id.
     */
    override fun onOfferClicked(offerId: String, isSaved: Boolean) {
        if (isSaved) {
            tracking.trackOfferSaved()
        }
        NectarPricesDetailActivity.launch(this, offerId)
    }

    override fun onCtaClicked(ctaUrl: String) {
        tracking.trackCtaClicked()
        BrowserLauncher.open(this, ctaUrl)
    }

    override fun onSavedInfoClicked() {
        tracking.trackSavedInfoClicked()
        showSavedModal()
    }

    override fun onUnsavedOffersClicked() {
        tracking.trackUnsavedOffersClicked()
        with(ScreenNavigator) {
            navigator.navigateToOfferList(
                this@NectarPricesActivity,
                OfferListActivity.ListType.UNSAVED_PIANO.name
            )
        }
    }

    fun showInfoModal() {
        tracking.trackInfoModal()
        ModalDialogs.show(
            supportFragmentManager,
            InfoModal.newInstance()
        )
    }
}
