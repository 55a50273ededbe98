/*
 * How-to-use instructions as a title, a call to action and titled sections of bullet points,
 * embedded in both the copy and how-it-works responses.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class HowToUseVoucherResponse(
    val title: String?,
    val cta: Cta?,
    val sections: List<Section>?
) {
    data class Cta(
        val title: String?
    )

    data class Section(
        val title: String?,
        val bullets: List<String>?
    )
}
