/*
 * Draws the summary page title. Its back button finishes the activity, and its text is white when
 * a banner header exists and putty otherwise.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenge2.PageTitle
import com.minenex.client.display.ChallengeSummary
import com.minenex.client.display.ChallengeSummary.SummaryHeader
import androidx.compose.ui.res.colorResource

class SummaryBannerContent(
    private val bannerState: SummaryHeader?,
    private val summary: ChallengeSummary?,
    private val activity: CampaignSummaryActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // For example, a null header gives putty text, the same colour the scaffold uses for its
        // background.
        val textColour: Color =
            colorResource(id = if (null != bannerState) R.color.white else R.color.putty_base)
        PageTitle(
            title = summary?.title ?: "",
            textColor = textColour,
            onBackClick = FinishActivityAction(activity)
        )
    }
}
