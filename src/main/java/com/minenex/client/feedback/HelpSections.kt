package com.minenex.client.feedback

/**
 * Content made of a title and a list of sections.
 */
class HelpSections(
    val title: String,
    val sections: List<Section>,
) {
    /**
     * Represents a paragraph within a section.
     */
    data class Paragraph(
        val title: String,
        val description: String,
        val highlighted: Boolean,
    )

    /**
     * Represents a section of content.
     */
    data class Section(
        val type: String,
        val showNumberedDot: Boolean,
        val title: String,
        val data: List<Paragraph>,
    )
}
