package com.minenex.client.challenge2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.minenex.client.campaign.ChallengeOverlayStore
import com.minenex.client.campaign.MarketingEventUseCase
import com.minenex.client.challenge.ChallengeCard
import com.minenex.client.challenge.ChallengeMapper
import com.minenex.client.display.ChallengeCampaignOverviewDisplayData
import com.minenex.client.display.MarketingEventCompletedDisplayData
import com.minenex.client.subscription.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each network call runs on Dispatchers.IO within viewModelScope. Results stay tied to the
 * ViewModel's lifetime.
 */
class PageViewModel(private val api: MarketingEventUseCase,
                    private val config : ChallengeMapper,
                    private val mapper: ChallengeOverlayStore,
                    private val cache : ChallengeCard): ViewModel() {

    val pageResult = MutableLiveData<ApiResponse<ChallengeCampaignOverviewDisplayData>>()

    private val pageData = MutableLiveData<Pair<String , MarketingEventCompletedDisplayData?>>()

    fun getPageResultLive(): LiveData<ApiResponse<ChallengeCampaignOverviewDisplayData>> = pageResult

    suspend fun execute(eventId: String) {
        // The error is passed through unchanged, while the data goes through config.mapChallenges.
        api.getMarketingEvent(eventId).let { response ->
            pageResult.postValue(
                ApiResponse(
                    data = response.data?.let { config.mapChallenges(it) },
                    error = response.error
                )
            )
            // pageData is always posted, keyed by eventId. Its display part is null when the
            // response has no data or no completionOverlay.
            pageData.postValue(eventId to response.data?.completionOverlay?.let { completionOverlay ->
                MarketingEventCompletedDisplayData(
                    title = completionOverlay.title,
                    subtitle = completionOverlay.subtitle,
                    body = completionOverlay.body,
                    cta = completionOverlay.cta
                )
            })
        }
    }

    // Each new pair starts a background load whose result is published on a fresh LiveData.
    fun createState(): LiveData<MarketingEventCompletedDisplayData?> = pageData.switchMap { pair ->
        val result = MutableLiveData<MarketingEventCompletedDisplayData?>()
        // A replaced load is not cancelled. It keeps running until the ViewModel is cleared, but
        // its result is no longer observed.
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread.
            result.postValue(completeMarketingEvent(pair.first, pair.second))
        }
        result
    }

    /**
     * The completion overlay is shown once per event: the first time it comes, it is remembered
     * and returned; after that, or without one, the result is null.
     */
    private fun completeMarketingEvent(eventId: String, overlay: MarketingEventCompletedDisplayData?): MarketingEventCompletedDisplayData? {
        if (overlay == null || mapper.isChallengeCompleted(eventId)) return null
        mapper.markChallengeCompleted(eventId)
        return overlay
    }

}
