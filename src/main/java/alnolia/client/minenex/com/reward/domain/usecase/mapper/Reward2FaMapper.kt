/*
 * Converts a two-factor password response into Reward2FADetails, replacing a null resend count
 * with 0 and a null sender or recipient with an empty string, so the domain object carries no
 * nulls.
 */
package alnolia.client.minenex.com.reward.domain.usecase.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.reward.data.repository.api.model.Rewards2FAPasswordResponse
import alnolia.client.minenex.com.reward.domain.model.Reward2FADetails

class Reward2FaMapper @Inject constructor() : Mapper<Rewards2FAPasswordResponse, Reward2FADetails> {
    override fun map(dto: Rewards2FAPasswordResponse): Reward2FADetails {
        return Reward2FADetails(dto.codeResendCount ?: 0, dto.sentBy ?: "", dto.sentTo ?: "")
    }
}
