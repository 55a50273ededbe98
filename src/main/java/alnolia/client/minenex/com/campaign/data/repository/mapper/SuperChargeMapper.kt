/*
 * Converts a SuperChargeResponse from the API into the SuperChargeContent domain model. Every
 * field falls back to an empty value through orEmpty when the response, a screen, a cta or an
 * image list is null, so no field of the result is null. The three sections are built
 * independently, then combined with the top-level header fields.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import alnolia.client.minenex.com.base.extension.formatPoints
import alnolia.client.minenex.com.campaign.data.repository.api.model.SuperChargeResponse
import alnolia.client.minenex.com.campaign.domain.model.SuperChargeContent

class SuperChargeMapper {

    fun map(dto: SuperChargeResponse): SuperChargeContent {
        // These top-level values get the same empty fallback as the section fields below.
        val altText = dto.altText.orEmpty()
        val customerType = dto.customerType.orEmpty()
        val headerImageUrl = dto.headerImageUrl.orEmpty()

        val bonusDetails = SuperChargeContent.Sections.BonusDetails(
            amount = dto.screens?.bonusDetails?.amount.orEmpty(),
            cta = SuperChargeContent.Sections.BonusDetails.Cta(
                ctaLink = dto.screens?.bonusDetails?.cta?.ctaLink.orEmpty(),
                ctaText = dto.screens?.bonusDetails?.cta?.ctaText.orEmpty()
            ),
            details = dto.screens?.bonusDetails?.details.orEmpty(),
            url = dto.screens?.bonusDetails?.images?.firstOrNull()?.url.orEmpty(),
            subtitle = dto.screens?.bonusDetails?.subtitle.orEmpty(),
            title = dto.screens?.bonusDetails?.title.orEmpty(),
            units = dto.screens?.bonusDetails?.units.orEmpty()
        )

        // Unlike bonusDetails, only the cta text is kept here, not its link.
        val freePoints = SuperChargeContent.Sections.FreePoints(
            ctaText = dto.screens?.freePoints?.cta?.ctaText.orEmpty(),
            url = dto.screens?.freePoints?.images?.firstOrNull()?.url.orEmpty(),
            subtitle = dto.screens?.freePoints?.subtitle.orEmpty(),
            title = dto.screens?.freePoints?.title.orEmpty()
        )

        val pointsMissedOut = SuperChargeContent.Sections.PointsMissedOut(
            ctaText = dto.screens?.pointsMissedOut?.cta?.ctaText.orEmpty(),
            details = dto.screens?.pointsMissedOut?.details.orEmpty(),
            url = dto.screens?.pointsMissedOut?.images?.firstOrNull()?.url.orEmpty(),
            title = dto.screens?.pointsMissedOut?.title.orEmpty(),
            units = dto.screens?.pointsMissedOut?.units.orEmpty(),
            amount = dto.screens?.pointsMissedOut?.amount?.toInt()?.formatPoints().orEmpty()
        )

        // The sections are passed by position, so this order must follow the Sections
        // constructor's parameter order.
        val sections = SuperChargeContent.Sections(bonusDetails, freePoints, pointsMissedOut)

        return SuperChargeContent(
            altText = altText,
            customerType = customerType,
            headerImageUrl = headerImageUrl,
            sections = sections
        )
    }
}
