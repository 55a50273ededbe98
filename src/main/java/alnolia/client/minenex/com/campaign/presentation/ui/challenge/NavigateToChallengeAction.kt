package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.content.Intent
import com.minenex.client.display.ChallengeSummary.ChallengeStep

class NavigateToChallengeAction(private val activity: CampaignSummaryActivity) :
    (ChallengeStep) -> Unit {

    /**
     * Opens the event's challenges, the overview the tapped step belongs to.
     */
    override fun invoke(data: ChallengeStep) {
        // Named as the manifest registers it: the overview screen is built apart from the summary.
        activity.startActivity(
            Intent().setClassName(activity, "alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventActivity")
                .putExtra("EVENT_ID_EXTRA", activity.eventId)
        )
    }
}
