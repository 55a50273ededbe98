/*
 * Turns one rewards API response, paired with its reward id, into database rows, one per entry in
 * the response's reward details. Per-reward values come from each detail entry, while the
 * confirmation text, terms, flags and summary text are copied from the parent response into every
 * row. Missing strings become empty, and the confirmation title falls back to a string resource
 * read through the injected context.
 */
package alnolia.client.minenex.com.reward.data.repository.database.mapper

import android.content.Context

import com.ga.loyalty.android.nectar.activities.R

import alnolia.client.minenex.com.reward.data.repository.api.model.RewardDetailsResponse
import alnolia.client.minenex.com.reward.data.repository.api.model.RewardSummaryTextResponse
import alnolia.client.minenex.com.reward.data.repository.api.model.RewardsResponse
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardDetailEntity

class RewardDetailsEntityMapper(private val context: Context) {

    fun map(dto: Pair<String, RewardsResponse>): List<RewardDetailEntity> {
        // A null detail list gives an empty list. Ids are prefixed with the position, so for
        // reward id "R1" the second entry gets "1:R1". A null isVoucherReward counts as true, so
        // isDonation ends up false.
        return dto.second.rewardDetails?.mapIndexed { index, reward ->
            RewardDetailEntity(
                String.format("%d:%s", index, dto.first), // unique id in the form index:rewardId
                dto.first, // add the rewardId
                reward.redeemableId.orEmpty(),
                reward.name.orEmpty(),
                reward.description.orEmpty(),
                dto.second.redemptionConfirmationTitle ?: context.getString(R.string.donation_title),
                dto.second.redemptionConfirmationMessage.orEmpty(),
                reward.rewardCount ?: 0,
                reward.points.toString(),
                reward.monetaryValue.orEmpty(),
                reward.maxQuantity.toString(),
                dto.second.rewardTerms.orEmpty(),
                !(dto.second.isVoucherReward ?: true),
                dto.second.isZeroRedemption ?: false,
                dto.second.ctaText ?: "",
                dto.second.rewardSummaryText?.title.orEmpty(),
                dto.second.rewardSummaryText?.confirmationText1.orEmpty(),
                dto.second.rewardSummaryText?.confirmationText2.orEmpty()
            )
        }.orEmpty()
    }
}
