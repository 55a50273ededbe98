package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import com.minenex.client.display.ChallengeSummary.ChallengeStep

class NavigateToChallengeAction(private val activity: CampaignSummaryActivity) :
    (ChallengeStep) -> Unit {

    /**
     * Opens the tapped step by its id and passes its title along.
     */
    override fun invoke(data: ChallengeStep) {
        activity.navigator.navigate(activity, data.id, title = data.title)
    }
}
