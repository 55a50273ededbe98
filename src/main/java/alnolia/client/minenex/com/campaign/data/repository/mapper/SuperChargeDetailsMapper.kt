/*
 * Builds a SuperChargeContent.Sections.Details from an existing SuperChargeContent by copying its
 * freePoints and bonusDetails sections field by field into new section objects, along with the
 * top-level altText.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import alnolia.client.minenex.com.campaign.domain.model.SuperChargeContent

class SuperChargeDetailsMapper {
    /**
     * This takes the domain model rather than an API response, and pointsMissedOut, customerType
     * and headerImageUrl are not carried into the result.
     */
    fun map(dto: SuperChargeContent): SuperChargeContent.Sections.Details =
        SuperChargeContent.Sections.Details(
            freePoints = SuperChargeContent.Sections.FreePoints(
                ctaText = dto.sections.freePoints.ctaText,
                url = dto.sections.freePoints.url,
                subtitle = dto.sections.freePoints.subtitle,
                title = dto.sections.freePoints.title
            ),
            bonusDetails = SuperChargeContent.Sections.BonusDetails(
                amount = dto.sections.bonusDetails.amount,
                cta = dto.sections.bonusDetails.cta,
                details = dto.sections.bonusDetails.details,
                url = dto.sections.bonusDetails.url,
                subtitle = dto.sections.bonusDetails.subtitle,
                title = dto.sections.bonusDetails.title,
                units = dto.sections.bonusDetails.units
            ),
            altText = dto.altText
        )
}
