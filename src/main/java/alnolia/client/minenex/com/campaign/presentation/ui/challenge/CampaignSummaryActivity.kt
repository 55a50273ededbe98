/*
 * Shows a campaign summary. onCreate works out an event id, logs a campaign-open event, observes
 * the view model's summary results and then asks for that event's summary. Each result replaces
 * the whole content with a new ComposeView, and any error also goes to the shared error handler.
 * initViews asks for the same summary again.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenge2.ChallengeViewModel
import com.minenex.client.clicks.ErrorHandlingActivity
import com.minenex.client.navigation.Navigator
import com.minenex.client.ui2.LiveDataUtils
import javax.inject.Inject

class CampaignSummaryActivity : CampaignSummaryBaseActivity() {
    @Inject lateinit var navigator: Navigator
    lateinit var eventId: String
    lateinit var feedbackUrl: String

    override fun getScreenName(): String {
        return getString(R.string.screen_marketing_event_summary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id comes first from the EVENT_ID_EXTRA extra. Failing that, an ACTION_VIEW intent
        // uses its URI's id query parameter, then its last path segment. Anything else gives "". A
        // URI ending in /abc with no id parameter gives "abc".
        eventId = intent?.getStringExtra("EVENT_ID_EXTRA") ?: run {
            (if (intent.action == Intent.ACTION_VIEW) {
                intent.data?.run {
                    getQueryParameter("id") ?: lastPathSegment ?: ""
                }
            } else {
                null
            }) ?: ""
        }
        // With no FeedbackUrl extra, a fixed file name is used instead.
        feedbackUrl = intent?.getStringExtra("FeedbackUrl") ?: "frequency_driver_reasons.json"
        analytics.trackCampaignOpen(eventId)

        // The observer is registered before loadEvent makes the first request.
        LiveDataUtils.observe(this, this, viewModel.results) { summaryApiResponse ->

            val data = summaryApiResponse.data
            val error = summaryApiResponse.error
            // Every emission rebuilds the content from scratch, and both data and error are handed
            // to the composable.
            setContentView(ComposeView(this).apply {
                setContent {
                    SummaryFeedbackContent(error, data, this@CampaignSummaryActivity)()
                }
            })
            if (error != null) ErrorHandlingActivity.handleError(this, error)
        }

        loadEvent(eventId)
    }

    override fun initViews() {
        loadEvent(eventId)
    }

    /**
     * viewModels() lazily gets a view model scoped to this activity, which lives on across
     * configuration changes.
     */
    private val viewModel: ChallengeViewModel by viewModels()

    private fun loadEvent(eventId: String) {
        viewModel.getSummaryData(eventId)
    }
}
