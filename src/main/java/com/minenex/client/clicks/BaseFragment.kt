/*
 * Fragment base that tracks its screen on resume and attaches one-shot back handlers tied to its
 * view lifecycle.
 */
package com.minenex.client.clicks

import android.view.View
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.dialog.AlertFragment
import javax.inject.Inject

abstract class BaseFragment : AlertFragment() {

    override fun getAnchorView(): View? {
        return null
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Needs an existing view, since viewLifecycleOwner throws otherwise; the callback is dropped
     * when the view is destroyed, and nothing is added while detached.
     */
    fun registerBackCallback(action: () -> Unit) {
        val callback = BackCallback(action = action)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    fun unregisterBackCallback() {
        // Dispatches a back press, so the latest enabled callback handles it; a BackCallback added
        // above removes itself and runs its action.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    abstract fun getScreenName(): String

    fun trackScreen(name: String) {
        // Skips tracking when injection has not happened yet.
        if (this::analytics.isInitialized) {
            analytics.trackNamedEvent(name, null)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen(getScreenName())
    }
}
