/*
 * Runs a list screen: onCreate inflates the binding, asks the view model for a refresh, wires the
 * RecyclerView to the adapter and then collects two flows while the activity is at least STARTED.
 * Each uiState emission either sends its error to ErrorHandlingActivity.handleError or gives its
 * items to the adapter, and each navigation event opens one of two bottom sheets. Adapter taps
 * come back through the Callbacks overrides, each of which records a tracking event and then
 * navigates. adapter and tracking are lateinit and are not assigned here, so both must be set
 * before onCreate reaches the RecyclerView setup and before any callback fires.
 */
package alnolia.client.minenex.com.yournectarprices.list.presentation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.ErrorHandlingActivity
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.logging.Logger
import com.minenex.client.nectarprices3.NectarPricesAnalytics
import com.minenex.client.nectarprices4.NectarPricesErrorBottomSheet
import com.minenex.client.nectarprices4.YourNectarPricesBottomSheet
import com.minenex.client.nectarprices5.NectarPricesAdapter
import com.minenex.client.scroll.NectarPricesEvent
import com.minenex.client.scroll.PricesErrorViewModel
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.webauthn.ActivityNectarPricesBinding
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.yournectarprices.detail.NectarPricesDetailActivity
import alnolia.client.minenex.com.yournectarprices.terms.NectarPricesTermsAndConditionsActivity

class NectarPricesListActivity : NectarPricesListBaseActivity(), NectarPricesAdapter.Callbacks {

    /**
     * Assigned in onCreate; getContentView and updateButtonVisibility read it, so calling either
     * before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNectarPricesBinding
    private val viewModel: PricesErrorViewModel by viewModels()
    /**
     * Read during RecyclerView setup and on every uiState emission that has no error.
     */
    lateinit var adapter: NectarPricesAdapter

    lateinit var tracking: NectarPricesAnalytics
    override fun getContentView() = binding.root

    override fun getScreenName() = getString(R.string.screen_nectar_prices_offers)

    override fun initViews() {
        viewModel.refreshNectarPrices()
    }

    override fun onTermsClick() {
        tracking.trackDetailTermsClicked()
        // Uses the same NP_OFFER_ID key that onVoucherClick fills with the tapped offer's id.
        val params = Bundle().apply {
            putString("NP_OFFER_ID", "")
        }
        ActivityUtils.startActivityWithFlags(this, NectarPricesTermsAndConditionsActivity::class.java, params)
    }

    override fun onVoucherClick(offerId: String, isGeneric: Boolean) {
        // Only generic vouchers record a tracking event, but the detail screen opens in both
        // cases.
        if (isGeneric) {
            tracking.trackShowDetailsClicked()
        }
        val params = Bundle().apply {
            putString("NP_OFFER_ID", offerId)
        }
        ActivityUtils.startActivityWithFlags(this, NectarPricesDetailActivity::class.java, params)
    }

    override fun onLearnMoreClick() {
        tracking.trackHowItWorksClicked()
        tracking.trackOverlayScreen()
        BaseBottomSheet.Presenter.show(supportFragmentManager, YourNectarPricesBottomSheet())
    }

    override fun onRetry() {
        tracking.trackShowStoreOffersClicked()
        baseScreenNavigator.openOfferList(this, null)
    }

    override fun onHowItWorksClick() {
        tracking.trackGoToVouchersClicked()
        baseScreenNavigator.openHome(this, HomeTabActivity.HomeTab.SAVED, null, actionLauncher)
    }

    override fun onOfferSelected(ctaUrl: String) {
        tracking.trackErrorPodFindMoreClicked()
        // startActivity throws when no app can handle the Intent; the catch logs the message, and
        // an exception with a null message is caught without being logged.
        try {
            val webpage = Uri.parse(ctaUrl)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } catch (e: Exception) {
            e.message?.let { Logger.log(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNectarPricesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.refreshNectarPrices()
        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.title.setText(getString(R.string.nectar_prices_title_alt))

        // Inside run, a bare adapter means RecyclerView.adapter, so the activity's field has to be
        // qualified with this@NectarPricesListActivity.
        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
            // View.setOnScrollChangeListener needs API 23, so older devices use RecyclerView's
            // onScrolled callback instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The elevation view is hidden whenever scrollY is zero or more and shown only for
                // a negative value.
                setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (scrollY >= 0) {
                        binding.scrollingElevationView.visibility = View.INVISIBLE
                    } else {
                        binding.scrollingElevationView.visibility = View.VISIBLE
                    }
                }
            } else {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        // dy is the change for this scroll step, not the total offset: dy = 12
                        // shows the elevation view, while dy = 0 or dy = -5 hides it.
                        updateButtonVisibility(this@NectarPricesListActivity, dy)
                    }
                })
            }
            adapter = this@NectarPricesListActivity.adapter
        }

        val uiState = viewModel.uiState
        // repeatOnLifecycle cancels collection when the activity stops and starts a new collection
        // of uiState on each return to STARTED, so views are never touched while stopped.
        lifecycleScope.launch(EmptyCoroutineContext) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    binding.progressBar.visibility = View.GONE
                    // An error wins over items: when error is non-null, the state's items are not
                    // given to the adapter.
                    state.error?.let {
                        ErrorHandlingActivity.handleError(this@NectarPricesListActivity, it)
                    } ?: run {
                        adapter.setItems(state.items)
                    }
                }
            }
        }
        // The flow is built once and collected again on every restart; each event is received by
        // one collector only, and an event that has not been received stays in the channel for the
        // next collection.
        val navigationEvents = viewModel.navigationEvents.receiveAsFlow()
        lifecycleScope.launch(EmptyCoroutineContext) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect {
                    when(it) {
                        is NectarPricesEvent.ShowInfo -> {
                            showRetryDialog(this@NectarPricesListActivity)
                        }
                        is NectarPricesEvent.ShowError -> {
                            this@NectarPricesListActivity.tracking.trackErrorScreen()
                            BaseBottomSheet.Presenter.show(supportFragmentManager, NectarPricesErrorBottomSheet())
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Threshold for dy in updateButtonVisibility: a step of zero or less hides the elevation
         * view.
         */
        private const val DEFAULT_POSITION = 0

        private fun updateButtonVisibility(activity: NectarPricesListActivity, distance: Int) {
            if (distance <= DEFAULT_POSITION) {
                activity.binding.scrollingElevationView.visibility = View.INVISIBLE
            } else {
                activity.binding.scrollingElevationView.visibility = View.VISIBLE
            }
        }

        /**
         * Opens the same sheet as onLearnMoreClick and records only the overlay event, without the
         * how-it-works event.
         */
        private fun showRetryDialog(activity: NectarPricesListActivity) {
            activity.tracking.trackOverlayScreen()
            BaseBottomSheet.Presenter.show(activity.supportFragmentManager, YourNectarPricesBottomSheet())
        }
    }
}
