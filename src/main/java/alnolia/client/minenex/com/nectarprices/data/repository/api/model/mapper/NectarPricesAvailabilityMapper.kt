/*
 * Converts the availability response into the domain AvailabilityResult, replacing each missing
 * value with false or an empty string. Only the first call-to-action of each list and the first
 * three how-it-works sections are kept.
 */
package alnolia.client.minenex.com.nectarprices.data.repository.api.model.mapper

import alnolia.client.minenex.com.nectarprices.data.repository.api.model.NectarPricesAvailabilityResponse
import alnolia.client.minenex.com.nectarprices.domain.model.AvailabilityContent
import alnolia.client.minenex.com.nectarprices.domain.model.AvailabilityResult
import alnolia.client.minenex.com.nectarprices.domain.model.CallToAction
import alnolia.client.minenex.com.nectarprices.domain.model.HelpSection
import alnolia.client.minenex.com.nectarprices.domain.model.HowItWorksSection
import alnolia.client.minenex.com.nectarprices.domain.model.SummaryCard

class NectarPricesAvailabilityMapper {
    /**
     * Safe calls at every level mean a null section, list or element yields empty strings, never
     * an exception; summary = null gives a SummaryCard whose four fields are empty.
     */
    fun map(dto: NectarPricesAvailabilityResponse) =
        AvailabilityResult(
            available = dto.available ?: false,
            summary = SummaryCard(
                title = dto.summary?.title.orEmpty(),
                text = dto.summary?.text.orEmpty(),
                callToAction = CallToAction(
                    text = dto.summary?.ctas?.firstOrNull()?.text.orEmpty(),
                    url = dto.summary?.ctas?.firstOrNull()?.url.orEmpty(),
                )
            ),
            content = AvailabilityContent(
                title = dto.title.orEmpty(),
                imgUrl = dto.imageUrl.orEmpty(),
                text = dto.text.orEmpty(),
                help = HelpSection(
                    title = dto.help?.title.orEmpty(),
                    text = dto.help?.text.orEmpty(),
                    callToAction = CallToAction(
                        text = dto.help?.ctas?.firstOrNull()?.text.orEmpty(),
                        url = dto.help?.ctas?.firstOrNull()?.url.orEmpty()
                    )
                ),
                howItWorks = HowItWorksSection(
                    title = dto.howItWorks?.title.orEmpty(),
                    title1 = dto.howItWorks?.sections?.firstOrNull()?.title.orEmpty(),
                    text1 = dto.howItWorks?.sections?.firstOrNull()?.text.orEmpty(),
                    title2 = dto.howItWorks?.sections?.getOrNull(1)?.title.orEmpty(),
                    text2 = dto.howItWorks?.sections?.getOrNull(1)?.text.orEmpty(),
                    title3 = dto.howItWorks?.sections?.getOrNull(2)?.title.orEmpty(),
                    text3 = dto.howItWorks?.sections?.getOrNull(2)?.text.orEmpty(),
                ),
                buttonText = dto.ctas?.firstOrNull()?.text.orEmpty(),
            )
        )
}
