/*
 * Enumerates the row kinds used as the type of HowToUseSectionDisplayData.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

enum class HowToUseSectionViewType {
    TITLE, SUBTITLE, DESCRIPTION, IMAGE,
    SECTION_TITLE, SECTION_BULLET_POINT,
    SECTION_CTA, PADDING
}
