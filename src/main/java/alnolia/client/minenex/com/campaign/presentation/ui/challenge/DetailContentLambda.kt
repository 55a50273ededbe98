/*
 * Builds the Compose content of the challenge detail screen. It maps the challenge's colour theme
 * to a confetti palette, then hands the palette, a page listener and the given configuration to
 * ChallengeScaffold. The activity's challengeData must be set before this is invoked, since it is
 * read with !! here and again in the scaffold call.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import androidx.compose.runtime.Composable
import com.minenex.client.challenge2.ChallengeConfiguration
import com.minenex.client.challenge2.ChallengeScaffold
import com.minenex.client.challenge2.PageEventListener
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.feedback.ColorTheme
import alnolia.client.minenex.com.campaign.presentation.ui.getConfettiColorsForBackground
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryTermsSheet

class DetailContentLambda(
    private val activity: MarketingEventDetailActivity,
    private val state: ChallengeConfiguration,
) {

    @Composable
    operator fun invoke() {
        val displayData = activity.challengeData!!
        // GREEN, YELLOW and RED map to their colour resources; any other theme value uses purple.
        val theme = getConfettiColorsForBackground(
            when (displayData.theme) {
                ColorTheme.GREEN -> R.color.nectar_green
                ColorTheme.YELLOW -> R.color.nectar_yellow
                ColorTheme.RED -> R.color.nectar_red
                else -> R.color.nectar_purple
            },
            activity
        )
        // onAction closes the activity; onNavigate logs a share tap for the challenge id, then
        // opens the title and url in the terms sheet.
        var pageListener = object : PageEventListener {
            override fun onAction() {
                activity.finish()
            }

            override fun onNavigate(title: String, url: String) {
                activity.analytics.trackShareTap(activity.challengeId)
                BaseBottomSheet.show(activity.supportFragmentManager, SummaryTermsSheet.newInstance(title, url))
            }
        }
        ChallengeScaffold(
            theme, { activity.finish() }, pageListener, state, activity.challengeData!!,
            activity.viewModel
        )
    }
}
