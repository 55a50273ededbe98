package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import com.minenex.client.challenge2.MarketingEventViewModel
import com.minenex.client.display.MarketingEventCompletedDisplayData
import com.minenex.client.subscription.ApiResponse

class FetchOverviewDataCoroutine(private val viewModel: MarketingEventViewModel, private val eventId: String) {
    suspend operator fun invoke() {
        // The error is passed through unchanged, while the data goes through config.map.
        viewModel.api.getMarketingEvent(eventId).let { response ->
            viewModel.pageResult.m(
                ApiResponse(
                    data = viewModel.config.map(response.data),
                    error = response.error
                )
            )
            // pageData is always posted, keyed by eventId. Its display part is null when the
            // response has no data or no completionOverlay.
            viewModel.pageData.m(eventId to response.data?.completionOverlay?.let { completionOverlay ->
                MarketingEventCompletedDisplayData(
                    title = completionOverlay.title,
                    subTitle = completionOverlay.subtitle,
                    termsLabel = completionOverlay.body,
                    ctaLabel = completionOverlay.cta
                )
            })
        }
    }
}
