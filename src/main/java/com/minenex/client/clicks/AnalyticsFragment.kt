/*
 * Dialog fragment base that logs a named screen event on each resume; onResume is final, so
 * subclasses cannot drop the tracking call.
 */
package com.minenex.client.clicks

import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.dialog.BaseDialogFragment
import javax.inject.Inject

abstract class AnalyticsFragment : BaseDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    abstract fun getScreenName(): String

    final override fun onResume() {
        super.onResume()
        analytics.trackNamedEvent(getScreenName(), null)
    }
}
