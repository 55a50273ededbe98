package com.minenex.client.category

import android.content.Intent
import android.net.Uri
import com.minenex.client.logging.Logger
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.howtouse2.HowToUseTracker
import com.minenex.client.hiltbase.WalletCardSheet
import com.minenex.client.launch.startSingleTopActivityForResult
import com.minenex.client.util2.ReportingHelpers
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity

/**
 * Shared click handler for the home sections. Every callback reaches through the owning fragment,
 * and requireActivity throws if it fires while the fragment is detached.
 */
class HomeListener(private val fragment: HomeFragment) : HowToUseTracker {

    override fun onClosed() {
        fragment.walletTracking.trackWalletCardOpen()
        BaseBottomSheet.Presenter.show(fragment.childFragmentManager, WalletCardSheet())
    }

    override fun onOpened() {
        fragment.analytics.trackSearchClick()
        // The launcher's result callback refreshes balance and pods.
        fragment.navigator.openSearch(
            fragment.requireActivity(),
            launcher = fragment.intentLauncher
        )
    }

    override fun onPaused() {
        startSingleTopActivityForResult(fragment, SpendActivity::class.java)
        fragment.analytics.trackSpendOpen()
    }

    override fun onResumed() {
        fragment.analytics.trackPageOpen()
        fragment.navigator.openPage(fragment.requireActivity())
    }

    override fun onStarted() {
        fragment.analytics.trackPageWithIdOpen()
        fragment.navigator.openPageWithId(fragment.requireActivity(), "")
    }

    override fun onStopped() {
        fragment.homeTabActivity.selectTab(HomeTabActivity.HomeTab.TRANSACTION)
    }

    override fun trackFirstEvent(categoryId: String, categoryName: String) {
        fragment.navigator.openCategoryWithName(fragment.requireActivity(), categoryId, categoryName)
    }

    override fun trackClick(podId: String, url: String) {
        fragment.analytics.trackPodLinkClick(podId)
        val activity = fragment.requireActivity()
        // Launch failures, such as no app for the URL, are logged and swallowed. An exception
        // without a message logs nothing.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.message?.let { Logger.log(it) }
        }
    }

    override fun trackSecondEvent(podId: String, url: String) {
        fragment.analytics.trackPodClick(podId)
        // With an empty URL only the click is tracked and nothing opens.
        if (url.isNotEmpty()) {
            val activity = fragment.requireActivity()
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The pod id travels with the intent as EXTRA_TEXT.
                intent.putExtra(Intent.EXTRA_TEXT, podId)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.message?.let {
                    ReportingHelpers.logErrorAndReport(
                        "Rewards",
                        it,
                        it
                    )
                }
            }
        }
    }
}
