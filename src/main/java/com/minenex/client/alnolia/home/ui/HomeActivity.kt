/*
 * Hosts the home screen, where a bottom navigation bar swaps one of four tab fragments into
 * fragment_content, reusing a fragment found by its class-name tag. The launch refresh and each
 * pull-to-refresh go through refreshAll, which refreshInProgress guards until the refreshResult
 * observer clears it. Only an error-free result then processes the launching intent's tab extra,
 * deep-link path and data URI, removing each after use. onCreate also handles a pending push
 * message, flash or free-spin dialogs, the consent banner, rate-app dialog answers and home
 * prompts. initViews must run before anything touches the lateinit views.
 */
package com.minenex.client.alnolia.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.common.deeplink.DeepLinks
import com.minenex.client.alnolia.deeplink.DeepLinkDispatcherActivity
import com.minenex.client.alnolia.home.viewmodel.HomePromptsViewModel
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.dialog.HomeTabActivity.HomeTab
import com.minenex.client.category.HomeFragment
import com.minenex.client.howoffers3.SavedOffersFragment
import com.minenex.client.walletTransactions.WalletTransactionHistoryFragment
import com.minenex.client.appbar.WalletCardFragment
import androidx.navigation.fragment.NavHostFragment
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.feedbackclick.RefreshTriggerViewModel
import com.minenex.client.home.HomeViewModel
import com.minenex.client.bonus.BonusViewModel
import com.minenex.client.bonus2.FlashViewModel
import com.minenex.client.push.PushMessageViewModel
import com.minenex.client.reward3.RewardViewModel
import com.minenex.client.tracking2.ConsentManager
import com.minenex.client.navigation.Navigator
import com.minenex.client.pushmessage.PushNotificationMessage
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeActivity :
    BaseHomeActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    HomeTabActivity {

    /**
     * Set on the first selection of the saved tab, so refreshFirstTimeOnSavedTab runs from
     * onTabSelected at most once per activity instance; as a plain field it resets when the
     * activity is recreated.
     */
    private var savedTabLoaded = false
    /**
     * Set only in refreshAll and cleared only by the refreshResult observer, so if no result
     * arrives, every later refresh request is skipped.
     */
    private var refreshInProgress = false

    private val rateAppViewModel: DialogViewModel by viewModels()
    private val refreshViewModel: RefreshTriggerViewModel by viewModels()
    private val savedViewModel: HomeViewModel by viewModels()
    private val offersViewModel: BonusViewModel by viewModels()
    private val ordersViewModel: FlashViewModel by viewModels()
    internal val cardViewModel: HomePromptsViewModel by viewModels()
    private val pushMessageViewModel: PushMessageViewModel by viewModels()
    private val transactionViewModel: RewardViewModel by viewModels()
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var consent: ConsentManager
    private lateinit var navigationView: BottomNavigationView
    private lateinit var swipeContainer: SwipeRefreshLayout
    /**
     * Returns early while a refresh is pending, so repeated swipes do not start overlapping loads;
     * when the saved tab is showing, it also asks for the saved-tab refresh.
     */
    override fun refreshAll() {
        if (refreshInProgress) return
        refreshInProgress = true
        swipeContainer.isRefreshing = true
        savedViewModel.refreshAll()
        if (navigationView.selectedItemId == R.id.action_saved) {
            savedViewModel.refreshFirstTimeOnSavedTab()
        }
        refreshViewModel.triggerRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.home_screen_layout)
        // Binds the lateinit views; any use of swipeContainer or navigationView before this throws
        // UninitializedPropertyAccessException.
        initViews()

        savedViewModel.refreshOnceAtLaunch()
        // Ends the spinner and unlocks refreshAll on every result, but handles the intent only on
        // success, so a failed launch leaves the tab and deep-link extras in place for the next
        // successful refresh.
        LiveDataUtils.observeLiveData(this, this, savedViewModel.refreshResult) { result ->
            swipeContainer.isRefreshing = false
            refreshInProgress = false
            result.error?.let { handleError(this, it) }
            if (result.error == null) {
                handleIntent(intent)
            }
        }
        navigationView.setOnItemSelectedListener { menuItem ->
            onTabSelected(menuItem)
            true
        }
        // Setting the selected item fires the listener registered just above, which places the
        // home fragment; the listener must be set first.
        navigationView.selectedItemId = R.id.action_home

        // A pending push either opens its URL at once (OPEN_LINK type) or shows a general push
        // dialog posted 1000 ms later on the main looper; either way it is cleared right away so
        // it is not handled twice.
        pushMessageViewModel.pendingPushMessage()?.let { pushMessage ->
            if (pushMessage.type == PushNotificationMessage.PushNotificationType.OPEN_LINK.key) {
                navigator.openUri(this, Uri.parse(pushMessage.url))
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    showDialogFragment(BaseDialogFragment.newInstance(BaseDialogFragment.Dialog.PUSH_GENERAL, pushMessage))
                }, 1000L)
            }
            pushMessageViewModel.clearPushMessage()
        }

        // When flash is enabled, the flash dialog replaces the free-spin check; it receives 1 if
        // the flash was already displayed, else 0.
        if (ordersViewModel.isEnabled) {
            LiveDataUtils.observeLiveData(this, this, ordersViewModel.flashDetails) { flashDetails ->
                ModalDialogBuilder.Companion.showFlashDialogOnce(this, navigator, flashDetails, offersViewModel, if(offersViewModel.getFlashDisplayed()) 1 else 0)
            }
            ordersViewModel.loadFlashDetails()
        } else {
            LiveDataUtils.observeLiveData(this, this, offersViewModel.hasUnPlayedGacha()) { result ->
                if (result.error == null && result.data == true) {
                    // Passes 1 if the free spin was already shown, otherwise 0, and only when
                    // hasUnPlayedGacha reports an unplayed spin.
                    ModalDialogBuilder.Companion.showFreeSpinDialogOnce(this, navigator, offersViewModel, if(offersViewModel.getFreeSpinShown()) 1 else 0)
                }
            }
        }

        consent.showBanner(this)

        // The refresh listener is attached before refreshAll so the spinner set there belongs to
        // the same gesture handling.
        swipeContainer.setOnRefreshListener(this)

        refreshAll()

        // Answers from the dialog keyed RATE_APP_DIALOG are observed for the activity's lifetime.
        LiveDataUtils.observeLiveData(this, this, rateAppViewModel.dialogActions("RATE_APP_DIALOG")) {
            when (it) {
                // The positive button accepts the rating and opens feedback. The negative button
                // counts as a decline, and any other action is ignored.
                DialogViewModel.DialogAction.POSITIVE -> {
                    cardViewModel.onProceedToFeedback()
                    navigator.openAccount(this, "EXTRA_FIRST_FRAGMENT_FEEDBACK_RATE")
                }

                DialogViewModel.DialogAction.NEGATIVE -> cardViewModel.onDeclineFeedback()
                else -> {}
            }
        }

        lifecycleScope.launch {
            // showDialogFragment ignores a null instance, so nothing is shown if newInstance
            // returns none.
            showDialogFragment(BaseDialogFragment.newInstance(BaseDialogFragment.Dialog.DAILY_ORDER_RECEIVED))
        }
        // The home prompts (notification permission, NectarPrices intro, rate app) arrive here.
        lifecycleScope.launch { receivePrompts() }

        selectTab(HomeTab.HOME)

        // Checks the fragment actually in the container rather than the selected menu item: any
        // non-home fragment returns to home, and home closes the activity.
        registerBackCallback(this) {
            if (supportFragmentManager.findFragmentById(R.id.fragment_content) !is HomeFragment) {
                selectTab(HomeTab.HOME)
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Prompt status is fetched again on every resume, not only at creation.
        cardViewModel.fetchOverlayOrPromptStatus()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // Each extra is removed once read, so a later resume does not act on it again. The
        // confirmation text is shown, else the error text.
        intent?.extras?.let {
            // A missing key yields the empty default, so only non-empty texts trigger a message.
            val confirmation = it.getString("CONFIRMATION_MESSAGE_INTENT_EXTRA", "")
            val error = it.getString("ERROR_MESSAGE_INTENT_EXTRA", "")

            if (confirmation.isNotEmpty()) {
                intent.removeExtra("CONFIRMATION_MESSAGE_INTENT_EXTRA")
                showErrorMessage(confirmation, null, null)
            } else if (error.isNotEmpty()) {
                intent.removeExtra("ERROR_MESSAGE_INTENT_EXTRA")
                showMessage(error)
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        intent.extras?.let {
            it.getString("HOME_TAB_EXTRA", null)?.let { mainTabString ->
                val mainTab = HomeTab.entries.firstOrNull { mainTabString == it.name } ?: HomeTab.HOME
                selectTab(mainTab)
                intent.removeExtra("HOME_TAB_EXTRA")
            }
            // An app link that DeepLinkDispatcherActivity handed on opens what its path names.
            it.getString(DeepLinkDispatcherActivity.EXTRA_DEEP_LINK_PATH, null)?.let { path ->
                when (DeepLinks.parse(path)) {
                    is DeepLinks.BrandDetails -> navigator.openExploreDetail(this, it.getString(DeepLinkDispatcherActivity.EXTRA_DEEP_LINK_VALUE).orEmpty(), null, "")
                    DeepLinks.OfferFoodList -> navigator.openOfferList(this)
                    DeepLinks.OfferCoalitionList -> OfferListActivity.launch(this, OfferListActivity.FragmentType.UNSAVED_COALITION)
                    DeepLinks.SavedOffers -> selectTab(HomeTab.SAVED)
                    // The surprise reward (RecoveryReward) is asked for below on every handled intent.
                    else -> Unit
                }
                // The path is removed even for kinds that fall to the else branch, so no path is
                // dispatched twice.
                intent.removeExtra(DeepLinkDispatcherActivity.EXTRA_DEEP_LINK_PATH)
            }
        }

        intent.data?.let {
            // Leading slashes are trimmed before matching, e.g. "/offers-saved/list" becomes
            // "offers-saved/list" and matches; the data is cleared only when it matches.
            if (it.path?.trimStart('/')?.startsWith("offers-saved") == true) {
                selectTab(HomeTab.SAVED)
                intent.data = null
            }
        }

        // A voucher error with code missing_profile_fields leads to the personal-details screen;
        // every other result, success or error, goes to RewardResultHandler.
        LiveDataUtils.observeLiveData(this, this, transactionViewModel.getVouchers()) {
            if (it.error?.errorCode == "missing_profile_fields") {
                showMissingInformation()
            } else RewardResultHandler(this)(it)
        }
    }

    /**
     * Accepts null so callers can pass newInstance results unchecked.
     */
    private fun showDialogFragment(dialog: BaseDialogFragment?) {
        dialog?.let { BaseDialogFragment.show(this, it) }
    }

    override fun initViews() {
        swipeContainer = findViewById(R.id.swipeContainerHome)
        navigationView = findViewById(R.id.navigationView)
    }

    /** A customer whose profile lacks fields is sent to complete their personal details. */
    private fun showMissingInformation() = navigator.openPersonalDetails(this)

    /**
     * The swipe container is returned as the content view.
     */
    override fun getContentView(): View = swipeContainer

    /**
     * Turns the pull-to-refresh gesture on or off without touching refreshInProgress.
     */
    override fun setRefreshEnabled(enabled: Boolean) {
        swipeContainer.isEnabled = enabled
    }

    override fun onRefresh() {
        refreshAll()
    }

    /**
     * Selects a tab through the navigation bar, so switching runs through onTabSelected and its
     * saved-tab refresh, never straight to changeFragment; a new HomeTab entry must be added here,
     * in onTabSelected and in changeFragment.
     */
    override fun selectTab(tab: HomeTab)  {
        val menuItem = when (tab) {
            HomeTab.HOME -> R.id.action_home
            HomeTab.SAVED -> R.id.action_saved
            HomeTab.CARD -> R.id.action_card
            HomeTab.TRANSACTION -> R.id.action_transaction
        }
        navigationView.selectedItemId = menuItem
    }

    companion object {

        const val HOME_INDEX = 0

        /**
         * Private extension in the companion, so it can read HomeActivity's private members; a
         * menu id outside the four known ones maps to null and changes nothing.
         */
        private fun HomeActivity.onTabSelected(menuItem: MenuItem) {
            val tab = when (menuItem.itemId) {
                R.id.action_home -> HomeTab.HOME
                R.id.action_saved -> {
                    if (!savedTabLoaded) {
                        savedViewModel.refreshFirstTimeOnSavedTab()
                        savedTabLoaded = true
                    }
                    HomeTab.SAVED
                }
                R.id.action_card -> HomeTab.CARD
                R.id.action_transaction -> HomeTab.TRANSACTION
                else -> null
            }

            tab?.let {
                // Clears the view tag keyed by the selected item's id before the fragment switch.
                navigationView.setTag(menuItem.itemId, null)
                changeFragment(it)
            }
        }

        /**
         * The tag is only a lookup key: for CARD it is WalletCardFragment's class name although
         * the fragment added is a NavHostFragment, so a later lookup finds that host and reuses
         * it.
         */
        private fun HomeActivity.changeFragment(tab: HomeTab) {
            val tag: String = when (tab) {
                HomeTab.HOME -> HomeFragment::class.java.name
                HomeTab.SAVED -> SavedOffersFragment::class.java.name
                HomeTab.CARD -> WalletCardFragment::class.java.name
                HomeTab.TRANSACTION -> WalletTransactionHistoryFragment::class.java.name
            }
            // Reusing a fragment found by tag keeps a fragment still held by the manager instead
            // of building a new one on each tab switch.
            val fragment: Fragment = supportFragmentManager.findFragmentByTag(tag) ?: when (tab) {
                HomeTab.HOME -> HomeFragment()
                HomeTab.SAVED -> SavedOffersFragment()
                // The card tab opens its barcode through its navigation graph (show_barcode).
                HomeTab.CARD -> NavHostFragment.create(R.xml.wallet_card_navigation)
                HomeTab.TRANSACTION -> WalletTransactionHistoryFragment()
            }

            // No transaction is started while the activity is finishing; an IllegalStateException
            // from the commit is logged to Logcat and Crashlytics but not rethrown, so that tab
            // switch is dropped.
            if (!isFinishing) {
                try {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_content, fragment, tag).commit()
                } catch (e: IllegalStateException) {
                    val errorMessage = "changeFragment: $e"
                    Log.e("Nectar", errorMessage)
                    FirebaseCrashlytics.getInstance().log(errorMessage)
                }
            }
        }
    }

}
