/*
 * Holds a title, a call-to-action title and ordered sections, each with a title and bullet
 * strings.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class HowToUseVoucherDomainData(
        val title: String,
        val cta: Cta,
        val sections: List<Section>
) {
        data class Cta(val title: String)
        data class Section(val title: String, val bullets: List<String>)
}
