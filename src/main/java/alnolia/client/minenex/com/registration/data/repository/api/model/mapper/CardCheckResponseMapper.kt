/*
 * Converts a card-check response into domain data, keeping its next steps and carrying authToken
 * over as token.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.registration.data.repository.api.model.CardCheckResponse
import alnolia.client.minenex.com.registration.domain.model.CardCheckDomainData

class CardCheckResponseMapper @Inject constructor() : Mapper<CardCheckResponse, CardCheckDomainData> {

    /**
     * The mapper has no fields, so a single injected instance can be reused for every call.
     */
    override fun map(dto: CardCheckResponse): CardCheckDomainData =
        CardCheckDomainData(next = dto.next, token = dto.authToken)
}
