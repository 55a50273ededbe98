/*
 * Opt-in screen whose own behaviour is opening TrackerCampaignActivity for an event id. launch
 * packs the id and an optional source through OptInExtras, then starts the screen with the same
 * slide transition as the campaign screen.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.app.Activity
import alnolia.client.minenex.com.base.extension.launchActivity
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.presentation.model.OptInSource

class TrackerOptInActivity : BaseTrackerOptInActivity() {
    override fun openCampaign(eventId: String) {
        TrackerCampaignActivity.launch(this, eventId)
    }

    companion object {
        fun launch(activity: Activity, eventId: String, source: OptInSource?) {
            activity.launchActivity(TrackerOptInActivity::class.java, OptInExtras.create(eventId, source))
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
