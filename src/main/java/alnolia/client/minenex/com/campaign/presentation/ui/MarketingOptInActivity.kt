/*
 * Opt-in activity: after the base onCreate it calls setFragmentShown. When an event is selected it
 * starts MarketingEventActivity with the event id under EVENT_ID_EXTRA, then plays a right-to-left
 * slide.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.ActivityUtils
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventActivity

class MarketingOptInActivity : MarketingOptInBaseActivity() {

    override fun getScreenName(): String {
        return getString(R.string.screen_campaign_opt_in)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentShown()
    }

    override fun onEventSelected(eventId: String?) {
        ActivityUtils.startActivityWithFlags(
            this,
            MarketingEventActivity::class.java,
            Bundle().apply {
                putString("EVENT_ID_EXTRA", eventId)
            }
        )
        // Comes after the start call so the slide applies to the transition just launched.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
