/*
 * Flattens extended how-to-use voucher data into one ordered display list: an image, subtitle and
 * description header, then each instruction section's title followed by its bullets in order, and
 * a trailing padding item.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.mapper

import alnolia.client.minenex.com.personalisedredemption.domain.model.ExtendedHowToUseVoucherDomainData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.PodHowToUseSectionDisplayData

class HowToUseVoucherAdapterMapper {
    fun mapExtendedVersion(data: ExtendedHowToUseVoucherDomainData) = mutableListOf<HowToUseSectionDisplayData>().apply {
        add(PodHowToUseSectionDisplayData.Image(data.imageUrl, data.accessibility))
        add(PodHowToUseSectionDisplayData.Subtitle(data.subtitle))
        add(PodHowToUseSectionDisplayData.Description(data.description))
        // A section with no bullets still adds its title, and an empty sections list leaves only
        // the three header items followed by the padding.
        data.howToUseInstructions.sections
                .forEach {
                    add(HowToUseSectionDisplayData.SectionTitle(it.title))
                    it.bullets.forEach { bullet -> add(HowToUseSectionDisplayData.SectionBulletPoint(bullet)) }
                }
        add(HowToUseSectionDisplayData.Padding)
    }
}
