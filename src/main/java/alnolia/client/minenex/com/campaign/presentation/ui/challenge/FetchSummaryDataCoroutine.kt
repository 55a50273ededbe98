package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.challenge2.ChallengeSummaryViewModel
import com.minenex.client.display.ChallengeSummary
import com.minenex.client.display.ChallengeSummary.ChallengeStep
import com.minenex.client.display.ChallengeSummary.ChallengeStep.ChallengeItem
import com.minenex.client.display.ChallengeSummary.ChallengeType
import com.minenex.client.display.ChallengeSummary.SummaryHeader
import com.minenex.client.ui.SdkUiHelper

/**
 * Turns the repository response into a ChallengeSummary and posts it together with the response
 * error. When data is null, it still posts a summary with a null title and header and no
 * challenges.
 */
private suspend fun ChallengeSummaryViewModel.fetchSummaryData(eventId: String) {

    val response = repository.getMarketingEventSummary(eventId)
    val data = response.data
    val title = data?.title
    val header = data?.banner?.run {
        SummaryHeader(imageUrl.orEmpty(), description.orEmpty())
    }
    val challenges = data?.challenges?.map {
        // valueOf is case-sensitive. A missing or unmatched type string falls back to CHALLENGE
        // instead of throwing.
        val type = try {
            it.type?.let { type -> ChallengeType.valueOf(type) }
                ?: ChallengeType.CHALLENGE
        } catch (_: IllegalArgumentException) {
            ChallengeType.CHALLENGE
        }
        val challengeItems = it.challenges.map { challenge ->
            ChallengeItem(
                SdkUiHelper.getChallengeStateIcon(challenge),
                SdkUiHelper.getChallengeStateText(challenge)
            )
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
    // The points pod is included only when balancePod is exactly true. Both null and false give
    // null.
    val pointsPod = if (data?.balancePod == true) analytics.points else null

    results.value = ApiResponse(
        ChallengeSummary(title, pointsPod, header, challenges),
        response.error
    )
}
