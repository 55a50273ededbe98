package com.minenex.client.challenge2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.campaign.MarketingEventSummaryUseCase
import com.minenex.client.challenge.ChallengeBadge
import com.minenex.client.display.ChallengeSummary
import com.minenex.client.subscription.Unsubscribable.ApiResponse

class ChallengeViewModel(
    private val repository: MarketingEventSummaryUseCase,
    private val analytics: BalanceUseCase,
    private val navigator: ChallengeBadge
) : ViewModel() {

    /**
     * Exposed as mutable, so any holder of the view model can replace the summary response that
     * observers receive.
     */
    val results = MutableLiveData<ApiResponse<ChallengeSummary>>()

}
