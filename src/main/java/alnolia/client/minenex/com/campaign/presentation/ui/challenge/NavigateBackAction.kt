/*
 * Sends a back press through the activity's dispatcher so registered callbacks can handle it.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

class NavigateBackAction(private val activity: CampaignSummaryActivity) : () -> Unit {

    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
