/*
 * Converts a partner overview response, whose fields may be null, into domain objects. Missing
 * strings become "" and missing lists become empty lists. map is the only public entry point: it
 * passes the partner list to getLinkedPartnersList, which passes each partner's details to
 * getLinkedPartnerDetails. infoMessage is passed through as it is, so it can stay null.
 */
package alnolia.client.minenex.com.account.domain.usecase.mapper

import alnolia.client.minenex.com.account.data.repository.api.response.LinkedPartnerDetailsResponse
import alnolia.client.minenex.com.account.data.repository.api.response.LinkedPartnerOverviewResponse
import alnolia.client.minenex.com.account.data.repository.api.response.LinkedPartnerResponse
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDetailsDomain
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerOverviewDomain

class LinkedPartnerMapper {

    /**
     * Keeps the input order, with one domain item per label/value pair, so an empty input gives an
     * empty list.
     */
    private fun getLinkedPartnerDetails(linkedPartnersDetails: List<LinkedPartnerDetailsResponse>): List<LinkedPartnerDetailsDomain> {
        return linkedPartnersDetails.map {
            LinkedPartnerDetailsDomain(
                    it.label.orEmpty(),
                    it.value.orEmpty()
            )
        }
    }

    private fun getLinkedPartnersList(linkedPartners: List<LinkedPartnerResponse>): List<LinkedPartnerDomain> {
        return linkedPartners.map {
            // Arguments are positional, so their order must match LinkedPartnerDomain's
            // constructor. A partner with null details gets an empty ArrayList, never null.
            LinkedPartnerDomain(
                    it.closeButtonText.orEmpty(),
                    it.details?.let { it1 -> getLinkedPartnerDetails(it1) } ?: ArrayList(),
                    it.imageUrl.orEmpty(),
                    it.manageButtonText.orEmpty(),
                    it.partnerName.orEmpty(),
                   it.showDetailsButtonText.orEmpty(),
                    it.ctaUrl.orEmpty()
            )
        }
    }

    /**
     * Example: a response with partners = null and title = null gives an overview with an empty
     * partner list and "" as its title.
     */
    fun map(dto: LinkedPartnerOverviewResponse): LinkedPartnerOverviewDomain {
        return LinkedPartnerOverviewDomain(
                dto.infoMessage,
                dto.partners?.let { getLinkedPartnersList(it) } ?: ArrayList(),
                dto.subtitle.orEmpty(),
                dto.title.orEmpty()
        )
    }
}
