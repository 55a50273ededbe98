/*
 * Converts a how-it-works response into HelpSections. map hands the response to mapSections, which
 * hands each section's paragraphs to mapParagraphs, and missing values get defaults along the way.
 * A null response gives null, and null lists give empty lists.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.feedback.HelpSections
import alnolia.client.minenex.com.campaign.data.repository.api.model.HowItWorksResponse

class CampaignHowItWorksMapper() {

    private fun mapParagraphs(data: List<HowItWorksResponse.Paragraph>?): List<HelpSections.Paragraph> {
        val paragraphs = arrayListOf<HelpSections.Paragraph>()

        // Order is kept, and highlighted is passed through unchanged with no default.
        data?.forEach { paragraph ->
            paragraphs.add(
                HelpSections.Paragraph(
                    paragraph.title.orEmpty(),
                    paragraph.description.orEmpty(),
                    paragraph.highlighted
                )
            )
        }

        return paragraphs
    }

    private fun mapSections(response: HowItWorksResponse): List<HelpSections.Section> {
        val sections = arrayListOf<HelpSections.Section>()

        response.sections?.forEach { src ->
            sections.add(
                src.run {
                    // A section with type and showNumberedDot both null maps as type "STANDARD"
                    // with the numbered dot shown.
                    HelpSections.Section(
                        type = type ?: "STANDARD",
                        showNumberedDot = showNumberedDot ?: true,
                        title = title.orEmpty(),
                        data = mapParagraphs(data),
                    )
                }
            )
        }

        return sections
    }

    internal fun map(response: HowItWorksResponse?): HelpSections? {
        return response?.run {
            // Inside run, the receiver and response are the same non-null object, so mapSections
            // gets the full response.
            HelpSections(title.orEmpty(), mapSections(response))
        }
    }
}
