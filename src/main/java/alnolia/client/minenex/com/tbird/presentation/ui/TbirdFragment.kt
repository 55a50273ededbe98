/*
 * Shows one brand's redemption cards in a list fed by a TbirdViewModel shared with the host
 * activity, and turns taps from the TbirdAdapter into tracking calls, bottom sheets, external URLs
 * or child activities. onCreate registers three result launchers, and onViewCreated reads the
 * brand arguments, starts loading, wires the list and attaches the observers. Results from the
 * redeem, link and auto-redeem activities come back through the launchers, and link or reconnect
 * choices come back as fragment results on the parent fragment manager. The direction and
 * bonusCardIndex fields are shared state between the result handlers, the redemptions observer,
 * loading and scroll handling.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.card.Card
import com.minenex.client.clicks.LoadingListener
import com.minenex.client.clicks.MessageActivity
import com.minenex.client.countries.DividerItemDecoration
import com.minenex.client.hilt.BonusCardBottomSheet
import com.minenex.client.hilt.LinkBottomSheet
import com.minenex.client.hilt.ReconnectBottomSheet
import com.minenex.client.hilt.TermsBottomSheet
import com.minenex.client.hilt.UnlinkBottomSheet
import com.minenex.client.injection.InjectableFragment
import com.minenex.client.ui.openActivityFromFragment
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.logging.Logger
import com.minenex.client.navigation.Navigator
import com.minenex.client.Ya.SuccessSnackBar
import com.minenex.client.tbird.TbirdViewModel
import com.minenex.client.tbird2.TbirdAdapter
import com.minenex.client.tracking.TbirdTracking
import javax.inject.Inject

// This fragment is responsible for drawing and interacting with the tbird screen
class TbirdFragment : InjectableFragment(), TbirdAdapter.ItemClickListener {

    // dagger injections
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var tbirdTracking: TbirdTracking

    @Inject
    lateinit var viewAdapter: TbirdAdapter

    @Inject
    lateinit var onRefreshActivityListener: LoadingListener

    // viewModel shared with the hosting activity
    internal val viewModel by activityViewModels<TbirdViewModel>()

    // brandId from fragment arguments
    internal lateinit var brandId: String

    /**
     * Set from the "direction" extra of an OK redeem or auto-redeem result; while non-null,
     * loadBonusCards posts a redemption instead of refreshing, and each redemptions emission
     * scrolls the host scroll view to the top.
     */
    private var direction: String? = null

    /**
     * Makes onDestroy unregister the launchers only once per onCreate, which sets it back to
     * false.
     */
    private var launchersReleased = false

    // redeem flow launcher
    private lateinit var tBirdRedeemLauncher: ActivityResultLauncher<Intent>

    // link flow launcher

    internal lateinit var tBirdLinkLauncher: ActivityResultLauncher<Intent>

    // auto conversion flow launcher

    private lateinit var tBirdAutoRedeemLauncher: ActivityResultLauncher<Intent>

    /**
     * Position of the last bonus card in the current list, or -1 when there is none; it is passed
     * unchanged to the adapter's setProgress.
     */
    private var bonusCardIndex = -1

    // top level view group to attach snack bar on top
    private lateinit var snackBarView: ViewGroup

    // loading with spinner
    private lateinit var tbirdProgressBar: View

    private lateinit var recyclerView: RecyclerView

    // brandName from fragment arguments
    private lateinit var brandName: String

    // parent scroll view of the hosting activity
    private var contentLayout: NestedScrollView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tbird, container, false)
    }

    /**
     * The launchers are registered here, before the fragment starts, because
     * registerForActivityResult may not be called once the lifecycle has reached STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchersReleased = false
        tBirdRedeemLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onRedeemResult(it)
            }
        tBirdLinkLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onLinkResult(it)
            }
        tBirdAutoRedeemLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onAutoRedeemResult(it)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters all three launchers together, so none can deliver a result after the
        // fragment is destroyed.
        if (!launchersReleased) {
            launchersReleased = true
            tBirdRedeemLauncher.unregister()
            tBirdLinkLauncher.unregister()
            tBirdAutoRedeemLauncher.unregister()
        }
    }

    override fun onResume() {
        super.onResume()
        // brandName is already set because onViewCreated runs before onResume.
        view?.announceForAccessibility("Showing $brandName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // brand name and id from the fragment arguments
        brandName =
            arguments?.getString("TBIRD_BRAND_NAME_EXTRA") ?: ""
        // Missing arguments fall back to empty strings, so brandId and brandName are never left
        // uninitialised.
        brandId = arguments?.getString("TBIRD_BRAND_ID_EXTRA") ?: ""

        tbirdProgressBar = view.findViewById(R.id.tbirdProgressBar)
        recyclerView = view.findViewById(R.id.recyclerViewTbird)
        // Called once the views are found; brandName is set first so the loading announcement
        // names the brand.
        loadBonusCards()

        val messageActivity = activity
        // Snack bars attach to the host's content view when the host is a MessageActivity whose
        // content view is a ViewGroup, otherwise to this fragment's tbirdMainView.
        snackBarView =
            if (messageActivity is MessageActivity && messageActivity.getContentView() is ViewGroup) {
                messageActivity.getContentView() as ViewGroup
            } else {
                view.findViewById(R.id.tbirdMainView)
            }
        val layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecoration(requireContext())

        recyclerView.addItemDecoration(dividerItemDecoration)
        // The list does not scroll on its own; the host's NestedScrollView scrolls it, and that
        // scroll drives the bonus card progress.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = viewAdapter

        contentLayout = activity?.findViewById<NestedScrollView>(R.id.contentLayout)
        contentLayout?.let {
            // View.setOnScrollChangeListener needs API 23, so below it the bonus card progress
            // never updates; the new scrollY is posted to the scroll view's queue before being
            // applied as progress.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.setOnScrollChangeListener { _, _, scrollY, _, _ -> it.post { onBonusCardProgress(scrollY) } }
            }
        }

        observeLiveData(
            viewLifecycleOwner,
            viewModel.getRedemptions()
        ) {
            // Every emission hides the loader; it is also hidden by the reset trigger or by an OK
            // result from the link, redeem and auto-redeem flows.
            onRefreshActivityListener.hideLoading()

            it.data?.let { redemptions ->
                viewAdapter.setItems(redemptions)
                // check whether there is a bonus card to show progress indicator
                bonusCardIndex = -1
                // The loop does not stop early, so the last bonus card wins: for [offer, bonus,
                // brand, bonus] the index ends at 3.
                for ((cardIndex, redemption) in redemptions.withIndex()) {
                    if (redemption is Card.BonusCard) {
                        bonusCardIndex = cardIndex
                    }
                }
                recyclerView.requestLayout()
                tbirdProgressBar.visibility = View.GONE
                // Only after a redeem or auto-redeem result has stored a direction is the host
                // scrolled back to the top.
                if (direction != null) {
                    contentLayout?.fullScroll(View.FOCUS_UP)
                }
                // Runs on every non-null emission; showReconnectDialog skips the sheet if one with
                // its tag is already shown.
                if (viewModel.isSignedIn()) {
                    showReconnectDialog()
                }
            }
            it.error?.let { error ->
                showMessage(error.msg)
            }
        }

        // Each reset emission hides the loader and confirms the unlink with a success snack bar.
        observeLiveData(viewLifecycleOwner, viewModel.getResetTrigger()) {
            onRefreshActivityListener.hideLoading()
            SuccessSnackBar.SnackBarFactory.make(
                snackBarView,
                getString(R.string.tbird_unlink_success_snackbar)
            ).show()
        }

        // Bound to this fragment's lifecycle; a true link flag starts an account-details fetch
        // whose result is handled by LinkAccountHandler.
        parentFragmentManager.setFragmentResultListener(
            "KEY_TBIRD_LINK_RESULT",
            this
        ) { _, bundle ->
            val link = bundle.getBoolean("KEY_LINK_ACTION")
            if (link) {
                observeLiveData(viewLifecycleOwner, viewModel.fetchAccountDetails(), LinkAccountHandler(this))
            }
        }

        // A true reconnect flag starts reconnectAccount, whose result is handled by
        // LinkAccountRetryHandler; false is ignored.
        parentFragmentManager.setFragmentResultListener(
            "KEY_TBIRD_RECONNECT_RESULT",
            this
        ) { _, bundle ->
            val reconnect = bundle.getBoolean("KEY_RECONNECT_ACTION")
            if (reconnect) {
                observeLiveData(viewLifecycleOwner, viewModel.reconnectAccount(), LinkAccountRetryHandler(this))
            }
        }
    }

    /**
     * Result codes other than OK and CANCELED are ignored; OK keeps the direction for the next
     * loadBonusCards call.
     */
    private fun onRedeemResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            direction = activityResult.data?.getStringExtra("direction")
            onRefreshActivityListener.hideLoading()
        } else if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            showIntentError(activityResult.data)
        }
    }

    private fun onLinkResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            onRefreshActivityListener.hideLoading()
            SuccessSnackBar.SnackBarFactory.make(
                snackBarView,
                getString(R.string.tbird_link_success_snackbar)
            ).show()
        } else if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            showIntentError(activityResult.data)
        }
    }

    /**
     * Shows an alert only when the intent is present and carries the error extra; otherwise the
     * cancel is silent.
     */
    private fun showIntentError(data: Intent?) {
        data?.getStringExtra("TBIRD_ERROR_MSG_EXTRA")?.let { errorMessage ->
            showActionAlert(errorMessage, null)
        }
    }

    private fun onAutoRedeemResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Unlike the redeem result, an OK here also asks the view model to update points
            // before storing the direction.
            viewModel.updatePoints()
            direction = activityResult.data?.getStringExtra("direction")
            onRefreshActivityListener.hideLoading()
        } else if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            showIntentError(activityResult.data)
        }
    }

    /**
     * Looks the sheet up by tag first, so repeated calls while it is showing do not stack
     * duplicates.
     */
    fun showReconnectDialog() {
        val reconnectBottomSheet = parentFragmentManager.findFragmentByTag(
            "ReconnectBottomSheetDialog"
        )
        if (reconnectBottomSheet == null) {
            val bottomSheet = ReconnectBottomSheet()
            bottomSheet.show(parentFragmentManager, "ReconnectBottomSheetDialog")
        }
    }

    /**
     * Runs once from onViewCreated, where direction is still null unless a result stored one
     * earlier in this fragment's life; then the redemption is posted for the brand.
     */
    fun loadBonusCards() {
        view?.announceForAccessibility("Loading $brandName")
        direction?.let {
            viewModel.postRedemption(brandId, it)
        } ?: run {
            viewModel.refreshAll(brandId)
        }
    }

    // bonus card's progress indicator updated here
    fun onBonusCardProgress(progress: Int) {
        // The raw scroll Y in pixels is the progress; for example, a scroll to 240 sends 240f for
        // the card at bonusCardIndex.
        viewAdapter.setProgress(bonusCardIndex, progress.toFloat())
    }

    override fun onRatePrivacyClicked(privacyInfo: String) {
        tbirdTracking.trackRatePrivacyClicked(brandName)
        showInfoTerms(getString(R.string.privacy_information), privacyInfo, "PrivacyBottomSheetDialog")
    }

    override fun onRateCtaClicked(terms: String) {
        tbirdTracking.trackRateCtaClicked(brandName)
        showInfoTerms(getString(R.string.terms_and_conditions_title), terms, "TermsBottomSheetDialog")
    }

    /**
     * The tag tells the privacy sheet from the terms sheet in the parent fragment manager; both
     * use TermsBottomSheet with a title and text.
     */
    private fun showInfoTerms(title: String, message: String, tag: String) {
        val bottomSheet = TermsBottomSheet()
        bottomSheet.arguments = Bundle().apply {
            putString("TITLE", title)
            putString("TEXT", message)
        }
        bottomSheet.show(parentFragmentManager, tag)
    }

    override fun onContentClicked(url: String) {
        tbirdTracking.trackContentClicked(brandName)
        openUrl(requireActivity(), url)
    }

    // opens the url in an external viewer, failures are only logged
    private fun openUrl(activity: Activity, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // FLAG_ACTIVITY_CLEAR_TOP is added to the ACTION_VIEW intent before it is started.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.message?.let { Logger.error(it) }
        }
    }

    override fun onBrandClicked(id: String) {
        // Tracking also records whether the view model reports a pending redemption at the time of
        // the tap.
        tbirdTracking.trackBrandClicked(id, brandName, viewModel.hasPendingRedemption())
        navigator.openExploreDetail(
            requireActivity(), id, null,
            category = "tbird"
        )
    }

    override fun onRedeemClicked() {
        tbirdTracking.trackRedeemClicked(brandName)
        openRedeemFlow()
    }

    /**
     * The registration state is only tracked; the sheet gets the tapped card's data and the brand
     * name either way.
     */
    override fun onBonusCardClicked(bonusCard: Card.BonusCard.BonusCardModal) {
        val isUserRegistered = viewModel.isRegistered()
        tbirdTracking.trackBonusCardClicked(brandName, isUserRegistered)
        val bottomSheet = BonusCardBottomSheet()
        bottomSheet.arguments = Bundle().apply {
            putParcelable("DATA_EXTRA", bonusCard)
            putString("BRAND_NAME_EXTRA", brandName)
        }
        bottomSheet.show(parentFragmentManager, "BonusCardBottomSheetDialog")
    }

    override fun onBonusOfferToggledOn() {
        tbirdTracking.trackBonusOfferToggledOn(brandName)
        // A signed-in user gets the reconnect sheet instead of the flow, and the adapter's toggle
        // is reset.
        if (viewModel.isSignedIn()) {
            showReconnectDialog()
            viewAdapter.resetToggle()
            return
        }
        openRedeemFlow()
    }

    // the partner's redemption page, its result comes back to onRedeemResult
    private fun openRedeemFlow() {
        // Each call observes a new redeemPoints request; with data, TbirdRedeemActivity opens with
        // the returned URL and brandId, and its result returns to onRedeemResult; without data,
        // the error message is shown.
        observeLiveData(
            viewLifecycleOwner,
            viewModel.redeemPoints()
        ) { response ->
            response.data?.let { data ->
                openActivityFromFragment(
                    this, tBirdRedeemLauncher, TbirdRedeemActivity::class.java,
                    bundleOf(
                        "TBIRD_URL_EXTRA" to data,
                        "TBIRD_BRAND_DETAILS_KEY_EXTRA" to brandId
                    )
                )
            } ?: run {
                showMessage(response.errorMessage)
            }
        }
    }

    override fun onBonusOfferDeactivated(url: String) {
        tbirdTracking.trackBonusOfferDeactivated(brandName)
        openUrl(requireActivity(), url)
    }

    override fun onBonusOfferToggledOff() {
        tbirdTracking.trackBonusOfferToggledOff(brandName)
        // The link sheet's choice returns as the "KEY_TBIRD_LINK_RESULT" fragment result handled
        // in onViewCreated.
        val bottomSheet = LinkBottomSheet()
        bottomSheet.show(parentFragmentManager, "LinkBottomSheetDialog")
    }

    override fun onBonusOfferActivated(modal: Card.BonusOfferCard.BonusOfferModal) {
        tbirdTracking.trackBonusOfferActivated(brandName)
        val unlinkBottomSheet = UnlinkBottomSheet()
        unlinkBottomSheet.arguments = Bundle().apply {
            putParcelable("MODAL_EXTRA", modal)
        }

        unlinkBottomSheet.show(parentFragmentManager, "UnlinkBottomSheetDialog")
    }

    /**
     * The screen name is an empty string.
     */
    override fun getScreenName(): String {
        return ""
    }

    override fun onAutoConvertOnClicked() {
        tbirdTracking.trackAutoConvertOn(brandName)
        if (viewModel.isSignedIn()) {
            showReconnectDialog()
            viewAdapter.resetToggle()
            return
        }
        // Switching on resets the toggle if the balance fetch fails; switching off leaves it as
        // the user set it.
        openAutoConversionFlow(resetToggleOnError = true)
    }

    override fun onAutoConvertOffClicked() {
        tbirdTracking.trackAutoConvertOff(brandName)
        if (viewModel.isSignedIn()) {
            showReconnectDialog()
            viewAdapter.resetToggle()
            return
        }
        openAutoConversionFlow(resetToggleOnError = false)
    }

    /**
     * Each call observes a new fetchBalance request; the balance data, brandId and the auto-redeem
     * launcher go to TbirdAutoRedeemActivity, whose result returns to onAutoRedeemResult.
     */
    private fun openAutoConversionFlow(resetToggleOnError: Boolean) {
        // load the data needed to start the tbird auto conversion flow
        observeLiveData(viewLifecycleOwner, viewModel.fetchBalance()) { response ->
            response.data?.let { data ->
                TbirdAutoRedeemActivity.AutoRedeemLauncher
                    .start(this, data, brandId, tBirdAutoRedeemLauncher)
            } ?: run {
                showMessage(response.errorMessage)
                if (resetToggleOnError) {
                    viewAdapter.resetToggle()
                }
            }
        }
    }

    /**
     * Returns the snack bar container chosen in onViewCreated, so it is only initialised after
     * that call.
     */
    override fun getAnchorView(): View {
        return snackBarView
    }

}
