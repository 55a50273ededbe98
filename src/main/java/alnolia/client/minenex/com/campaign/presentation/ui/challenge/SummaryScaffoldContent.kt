package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.ChallengeSummary
import com.minenex.client.display.ChallengeSummary.SummaryHeader
import com.minenex.client.error.AppError
import androidx.compose.ui.res.colorResource

class SummaryScaffoldContent(
    private val feedback: AppError?,
    private val bannerState: SummaryHeader?,
    private val summary: ChallengeSummary?,
    private val activity: CampaignSummaryActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The top bar and the body get the same banner state and summary, so the title colour and
        // the pods agree. Each is called from a lambda: the compiler makes the composable entry
        // point of a lambda, not of a class that implements the function type.
        Scaffold(
            backgroundColor = colorResource(id = R.color.putty_base),
            topBar = { SummaryBannerContent(bannerState, summary, activity)() },
            content = { SummaryPodsContent(feedback, bannerState, summary, activity)(it) }
        )
    }
}
