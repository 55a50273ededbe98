/*
 * Base activity that reports a screen view to the analytics tracker on every resume, using the
 * name each subclass supplies, and offers a helper that attaches a back handler to an activity.
 */
package com.minenex.client.clicks

import com.minenex.client.tracking2.AnalyticsTracker
import javax.inject.Inject

abstract class AnalyticsActivity : MessageActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    companion object {
        /**
         * removeFirst is false, so the callback stays registered and runs action on every back
         * press while the activity is at least started.
         */
        fun registerBackCallback(activity: AnalyticsActivity, action: () -> Unit) {
            val callback = ConditionalBackCallback(
                removeFirst = false,
                action = action
            )
            activity.onBackPressedDispatcher.addCallback(activity, callback)
        }
    }

    abstract fun getScreenName(): String

    fun trackScreen(name: String) {
        analytics.trackNamedEvent(name, null)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(getScreenName())
    }
}
