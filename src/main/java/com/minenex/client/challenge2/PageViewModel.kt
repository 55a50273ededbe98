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

    private val pageData = MutableLiveData<Pair<String , MarketingEventCompletedDisplayData>>()

    // Each new pair starts a background load whose result is published on a fresh LiveData.
    fun createState(): LiveData<MarketingEventCompletedDisplayData> = pageData.switchMap { pair ->
        val result = MutableLiveData<MarketingEventCompletedDisplayData>()
        // A replaced load is not cancelled. It keeps running until the ViewModel is cleared, but
        // its result is no longer observed.
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread.
            result.postValue(api.completeMarketingEvent(pair.first, pair.second))
        }
        result
    }

}
