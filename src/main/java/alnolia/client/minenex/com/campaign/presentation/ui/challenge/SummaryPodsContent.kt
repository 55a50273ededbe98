/*
 * Fills the scaffold body with the summary's balance, header and challenge steps, and shows an
 * error message below them when feedback carries one. Taps go to separate action classes: feedback
 * opens the feedback screen, a step opens the event's challenge overview, and continue opens the
 * spend list through the activity's navigator. The scaffold's padding values are applied so the
 * body sits clear of the top bar.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.minenex.client.challenge2.PageContent
import com.minenex.client.countries.ListErrors
import com.minenex.client.display.ChallengeSummary
import com.minenex.client.display.ChallengeSummary.ChallengeStep
import com.minenex.client.display.ChallengeSummary.SummaryHeader
import com.minenex.client.error.AppError
import com.minenex.client.modifiers.screenContent
import com.minenex.client.balance.Balance

class SummaryPodsContent(
    private val feedback: AppError?,
    private val bannerState: SummaryHeader?,
    private val summary: ChallengeSummary?,
    private val activity: CampaignSummaryActivity
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val balance: Balance? = summary?.balance
            // A null summary yields an empty step list, so PageContent always receives a non-null
            // list.
            val challengeSteps: List<ChallengeStep> = summary?.steps ?: mutableListOf()

            val modifier: Modifier =
                Modifier
                    .testTag("SummaryPods")
                    .padding(paddingValues = paddingValues)
                    .screenContent()

            // title takes the banner header, and content takes the balance.
            // The partner card's button opens the spend list.
            PageContent(
                modifier = modifier,
                balance = balance,
                onFeedbackClick = OpenFeedbackAction(activity),
                onChallengeItemOnClick = NavigateToChallengeAction(activity),
                onContinueClick = { activity.navigator.openSpendList(activity) },
                summaryHeader = bannerState,
                challengeSteps = challengeSteps
            )

            val errorMessage: String? = feedback?.msg
            // Only feedback with a non-null message shows an error, so a feedback object whose msg
            // is null displays nothing.
            if (null != errorMessage) {
                Box(contentAlignment = Alignment.Center) {
                    ListErrors(modifier = Modifier.align(Alignment.Center), errorMessage = errorMessage)
                }
            }
        }
    }
}
