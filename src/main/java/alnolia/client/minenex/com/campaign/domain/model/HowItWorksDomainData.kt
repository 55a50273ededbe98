/*
 * Models how-it-works content as ordered sections, each holding a title and its paragraphs.
 */
package alnolia.client.minenex.com.campaign.domain.model

class HowItWorksDomainData(
    val sections: List<Section>
) {
    data class Section(val title: String, val data: List<Paragraph>)

    /**
     * divider and highlighted are separate flags set per paragraph.
     */
    data class Paragraph(
        val title: String,
        val description: String,
        val divider: Boolean,
        val highlighted: Boolean
    )
}
