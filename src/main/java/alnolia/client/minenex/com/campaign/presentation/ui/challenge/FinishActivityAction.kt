/*
 * Wraps a no-argument callback that finishes the given campaign summary activity.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

class FinishActivityAction(private val activity: CampaignSummaryActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
