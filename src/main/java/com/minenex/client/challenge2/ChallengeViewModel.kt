/*
 * Loads a marketing event summary off the main thread and publishes it, together with any error
 * from the call, as LiveData. getSummaryData starts a coroutine on the IO dispatcher.
 * fetchSummaryData reads the event, maps its banner and challenge groups into display types and
 * optionally fetches a balance. It then posts one combined response to results.
 */
package com.minenex.client.challenge2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.campaign.MarketingEventSummaryUseCase
import com.minenex.client.challenge.ChallengeBadge
import com.minenex.client.display.ChallengeSummary
import com.minenex.client.display.ChallengeSummary.ChallengeStep
import com.minenex.client.display.ChallengeSummary.ChallengeStep.ChallengeItem
import com.minenex.client.display.ChallengeSummary.ChallengeType
import com.minenex.client.display.ChallengeSummary.SummaryHeader
import com.minenex.client.feedback.challengeStateIcon
import com.minenex.client.feedback.challengeStateText
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChallengeViewModel(
    private val repository: MarketingEventSummaryUseCase,
    private val analytics: BalanceUseCase,
    private val navigator: ChallengeBadge
) : ViewModel() {

    /**
     * A missing payload still yields a summary, with a null title, no header and an empty step
     * list.
     */
    val results = MutableLiveData<ApiResponse<ChallengeSummary>>()

    /**
     * Each call starts its own coroutine, so repeated calls can overlap and post in either order;
     * all of them are cancelled when the view model is cleared.
     */
    fun getSummaryData(eventId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchSummaryData(eventId)
        }
    }

    private suspend fun fetchSummaryData(eventId: String) {

        val response = repository.getMarketingEventSummary(eventId)
        val data = response.data
        val title = data?.title
        // A missing banner leaves the header null; null banner fields become empty strings.
        val header = data?.banner?.run {
            SummaryHeader(imageUrl.orEmpty(), description.orEmpty())
        }
        val challenges = data?.challenges?.map {
            // valueOf is case-sensitive. An unmatched type string falls back to CHALLENGE
            // instead of throwing.
            val type = try {
                ChallengeType.valueOf(it.type)
            } catch (_: IllegalArgumentException) {
                ChallengeType.CHALLENGE
            }
            // Each inner challenge becomes an item carrying its state icon and state text.
            val challengeItems = it.challenges.map { challenge ->
                ChallengeItem(challenge.challengeStateIcon, challenge.challengeStateText)
            }
            ChallengeStep(
                it.title,
                type,
                it.subtitle,
                it.desc,
                it.imageUrl,
                it.logoUrl,
                it.cta,
                it.brandId,
                it.brandName,
                challengeItems
            )
        }.orEmpty()
        // The balance is requested only when balancePod is true; a null payload or a false flag
        // skips the call and leaves pointsPod null.
        val pointsPod = if (data?.balancePod == true) analytics.getBalance() else null

        // postValue is needed because this runs on an IO thread. The response error is forwarded
        // even when data was built.
        results.postValue(
            ApiResponse(
                ChallengeSummary(title, pointsPod, header, challenges),
                response.error
            )
        )
    }
}
