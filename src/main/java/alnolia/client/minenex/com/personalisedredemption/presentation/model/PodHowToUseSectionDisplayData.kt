/*
 * Builds the rows of a how-to-use section as parcelable data, with each nested class passing its
 * own fixed HowToUseSectionViewType to the base constructor.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import kotlinx.parcelize.Parcelize

sealed class PodHowToUseSectionDisplayData(type: HowToUseSectionViewType) : HowToUseSectionDisplayData(type) {
    /**
     * Subtitle and Description both keep their text in a field named title, so only the view type
     * tells them apart.
     */
    @Parcelize data class Subtitle(val title: String) : HowToUseSectionDisplayData(HowToUseSectionViewType.SUBTITLE)

    @Parcelize data class Description(val title: String) : HowToUseSectionDisplayData(HowToUseSectionViewType.DESCRIPTION)

    @Parcelize data class Image(val imageUrl: String, val accessibility: String) : HowToUseSectionDisplayData(HowToUseSectionViewType.IMAGE)
}
