/*
 * Carries points, multiplier and a domain-layer channel type; unlike the other models here, no
 * field is nullable.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherTypeDomainData

data class VoucherCreateRequest(
    val points: Int,
    val multiplier: Int,
    val channel: VoucherTypeDomainData,
)
