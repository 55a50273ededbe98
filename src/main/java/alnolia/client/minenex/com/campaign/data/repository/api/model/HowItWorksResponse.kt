/*
 * Nested how-it-works content: a title with sections, each holding paragraphs. Every field is
 * nullable except a paragraph's highlighted flag.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

internal data class HowItWorksResponse(
  val title: String?,
  val sections: List<Section>?,
) {
  data class Section(
    val showNumberedDot: Boolean?,
    val title: String?,
    val type: String?,
    val data: List<Paragraph>?,
  )

  data class Paragraph(
    val title: String?,
    val description: String?,
    val highlighted: Boolean
  )
}
