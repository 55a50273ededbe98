package alnolia.client.minenex.com.campaign.presentation.ui.challenge

class NavigateBackAction(private val activity: CampaignSummaryActivity) : () -> Unit {

    override fun invoke() {
        // The navigator is told first, then the dispatcher runs its back handling.
        activity.navigator.navigateBack(activity)
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
