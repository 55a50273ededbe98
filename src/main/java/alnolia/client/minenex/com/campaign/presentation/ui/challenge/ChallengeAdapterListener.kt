/*
 * Handles the challenge list's tap callbacks by opening the redemption confirmation, terms sheet,
 * challenge detail or feedback screen from the given activity. The event id is read from the
 * activity on each call. The feedback URL comes from the overview fixed at construction.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenge2.ChallengeStatus
import com.minenex.client.display.ChallengeCampaignOverviewDisplayData
import com.minenex.client.display.DetailDisplayData
import com.minenex.client.display.OptionPodDisplayData
import com.minenex.client.ui2.ActivityUtils
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryTermsSheet
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions.RedemptionsConfirmationActivity

class ChallengeAdapterListener(
    private val activity: MarketingEventActivity,
    private val overview: ChallengeCampaignOverviewDisplayData
) : ChallengeAdapter.AdapterListener {

    override fun onOptionClick(option: OptionPodDisplayData) {
        RedemptionsConfirmationActivity.Starter.start(
            activity,
            activity.eventId,
            option.optionDetails
        )
    }

    /**
     * The share tap is logged with the event id before the sheet opens, and the tapped text
     * becomes the sheet title.
     */
    override fun onLinkClick(cta: String, url: String) {
        activity.analytics.trackShareTap(activity.eventId)
        BaseBottomSheet.show(activity.supportFragmentManager, SummaryTermsSheet.newInstance(cta, url))
    }

    /**
     * The detail screen gets both the id and the whole parcelable item under these keys, so its
     * reader must use the same key names.
     */
    override fun onChallengeClick(challenge: DetailDisplayData) {
        val bundle = Bundle().apply {
            putString("challengeId", challenge.id)
            putParcelable("challengeDisplayData", challenge)
        }
        ActivityUtils.launch(activity, MarketingEventDetailActivity::class.java, bundle)
        // Called right after the launch so the slide animation applies to this transition into the
        // detail screen.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Status is passed as IN_PROGRESS for every feedback tap from this list.
     */
    override fun onFeedbackClick() {
        FeedbackActivity.Starter.start(
            activity,
            activity.eventId,
            ChallengeStatus.IN_PROGRESS,
            overview.feedbackUrl
        )
    }
}
