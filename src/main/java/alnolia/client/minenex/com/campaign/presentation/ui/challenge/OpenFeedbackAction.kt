/*
 * Opens the feedback screen for a completed event, passing only the last path segment of the
 * activity's feedback URL.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import com.minenex.client.challenge2.ChallengeStatus

class OpenFeedbackAction(private val activity: CampaignSummaryActivity) : () -> Unit {

    override fun invoke() {
        // For example, "a/b/c" becomes "c". With no slash, lastIndexOf gives -1, so the whole
        // string stays and a repeat tap leaves it unchanged.
        activity.feedbackUrl =
            activity.feedbackUrl.substring(activity.feedbackUrl.lastIndexOf("/") + 1)
        FeedbackActivity.Starter.start(
            activity,
            activity.eventId,
            ChallengeStatus.COMPLETED,
            activity.feedbackUrl
        )
    }
}
