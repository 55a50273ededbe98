/*
 * Spend detail screen that turns the base class's hooks into analytics events: CTA taps, exits and
 * chosen how-it-works types are reported through analyticsTracker. Its how-to-use navigation
 * targets SpendHowToUseActivity.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail

import android.app.Activity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.howtouse3.DetailNavigator

internal class SpendDetailActivity : SpendDetailBaseActivity() {
    override fun getScreenName(): String = getString(R.string.screen_spend_detail)

    override fun showCallToAction(ctaText: String) {
        // Here the CTA text is only sent to the tracker.
        analyticsTracker.trackCtaTap(ctaText)
    }

    override fun onExit() {
        analyticsTracker.trackExit()
    }

    override fun onActionTypeSelected(type: DetailNavigator.HowToUseDetailsType) {
        // Only COLLECT is reported by its enum name; every other type is reported under the single
        // label OTHER.
        when (type) {
            DetailNavigator.HowToUseDetailsType.COLLECT -> analyticsTracker.trackHowItWorks(type.name)
            else -> analyticsTracker.trackHowItWorks("OTHER")
        }
    }

    override fun getHowToUseActivityClass(): Class<out Activity> {
        return SpendHowToUseActivity::class.java
    }
}
