/*
 * Brand variant of the explore detail screen: it takes its screen name from a string resource and
 * leaves the CTA, exit and action-type hooks empty. Its how-to-use navigation targets
 * ExploreHowToUseActivity.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail

import android.app.Activity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.howtouse3.DetailNavigator

internal class ExploreDetailActivity : ExploreDetailBaseActivity() {
    override fun getScreenName(): String = getString(R.string.screen_brand)

    override fun showCallToAction(ctaText: String) {
        // No-op.
    }

    override fun onExit() {
        // No-op.
    }

    override fun onActionTypeSelected(type: DetailNavigator.HowToUseDetailsType) {
        // No-op.
    }

    override fun getHowToUseActivityClass(): Class<out Activity> {
        return ExploreHowToUseActivity::class.java
    }
}
