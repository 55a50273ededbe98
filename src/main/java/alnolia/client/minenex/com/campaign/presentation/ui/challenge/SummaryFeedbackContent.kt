/*
 * Top-level summary content that wraps the scaffold in the app's themed surface. It passes the
 * summary's own header as the banner state, so the title colour depends on whether the summary has
 * a header.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import androidx.compose.runtime.Composable
import com.minenex.client.button.SurfaceThemes
import com.minenex.client.display.ChallengeSummary
import com.minenex.client.error.AppError

class SummaryFeedbackContent(
    private val feedback: AppError?,
    private val summary: ChallengeSummary?,
    private val activity: CampaignSummaryActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SurfaceThemes.themedSurface {
            SummaryScaffoldContent(feedback, summary?.header, summary, activity)()
        }
    }
}
