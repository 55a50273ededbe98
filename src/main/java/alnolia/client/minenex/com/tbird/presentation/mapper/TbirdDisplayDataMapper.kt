/*
 * Turns a list of domain cards into display cards for the presentation layer, one output per input
 * and in the same order. mapData picks a private builder for each card subtype, and each builder
 * copies fields across as they are, at most under a new name such as logoImageUrl to logoImgUrl or
 * headline to title. No values are formatted, defaulted or filtered here. The class holds no
 * state, so calls are independent of each other.
 */
package alnolia.client.minenex.com.tbird.presentation.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.tbird.domain.model.TbirdDomainData
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData

class TbirdDisplayDataMapper @Inject constructor() {

    /**
     * The when is an expression without an else, so every domain subtype needs a branch here or
     * the code will not compile. Output size always equals input size, and an empty list gives an
     * empty list. Example: [TitleCard with headline "Points", BrandsCard with two brands] gives
     * [TitleCard with title "Points", BrandsCard with two Brand entries], in that order.
     */
    fun mapData(data: List<TbirdDomainData>): List<TbirdDisplayData> =
        data.map { response ->
            when (response) {
                is TbirdDomainData.BonusOfferCard -> mapBonusOfferCard(response)
                is TbirdDomainData.BalanceCard -> mapBalanceCard(response)
                is TbirdDomainData.BonusCard -> mapBonusCard(response)
                is TbirdDomainData.RateCard -> mapRateCard(response)
                is TbirdDomainData.StepsCard -> mapStepsCard(response)
                is TbirdDomainData.AutoConvertOnCard -> mapAutoConvertOnCard(response)
                is TbirdDomainData.AutoConvertOffCard -> mapAutoConvertOffCard(response)
                is TbirdDomainData.ContentCard -> mapContentCard(response)
                is TbirdDomainData.BrandsCard -> mapBrandsCard(response)
                is TbirdDomainData.RedeemTitleCard -> mapRedeemTitleCard(response)
                is TbirdDomainData.RelatedBrandCard -> mapRelatedBrandCard(response)
                is TbirdDomainData.TitleCard -> mapTitleCard(response)
            }
        }

    /**
     * The domain linkUrl becomes the single display linkUrl, so the primary and secondary CTA texts
     * share one link.
     */
    private fun mapBonusOfferCard(response: TbirdDomainData.BonusOfferCard) = TbirdDisplayData.BonusOfferCard(
        id = response.id,
        headline = response.headline,
        body = response.body,
        imageUrl = response.imageUrl,
        logoImgUrl = response.logoImageUrl,
        primaryCtaText = response.primaryCtaText,
        secondaryCtaText = response.secondaryCtaText,
        linkUrl = response.linkUrl
    )

    /**
     * The three balance values go straight into the *Formatted fields. Nothing here changes them,
     * so any formatting must already be present in the domain data.
     */
    private fun mapBalanceCard(response: TbirdDomainData.BalanceCard) = TbirdDisplayData.BalanceCard(
        headline = response.headline,
        nectarPointFormatted = response.nectarBalance,
        tbirdPointsFormatted = response.tbirdBalance,
        tbirdRefNumberFormatted = response.tbirdRefNumber
    )

    private fun mapBonusCard(response: TbirdDomainData.BonusCard) = TbirdDisplayData.BonusCard(
        headline = response.headline,
        body = response.body,
        ctaText = response.ctaText,
        expires = response.expires
    )

    private fun mapRateCard(response: TbirdDomainData.RateCard) = TbirdDisplayData.RateCard(
        logoImgUrl = response.logoImageUrl,
        headline = response.headline,
        conditions = response.conditions,
        ctaText = response.ctaText
    )

    /**
     * The card's headline becomes its title, and each domain step becomes one display Step in the
     * same order, so an empty step list yields a card with no steps.
     */
    private fun mapStepsCard(response: TbirdDomainData.StepsCard) = TbirdDisplayData.StepsCard(
        title = response.headline,
        steps = response.steps
            .map {
                // The domain description is shown as the step description.
                TbirdDisplayData.StepsCard.Step(
                    title = it.title,
                    description = it.description,
                    status = it.status,
                    ctaText = it.ctaText,
                    ctaLink = it.ctaLink
                )
            }
    )

    /**
     * Unlike the on card below, the off card carries a second call to action (moreCtaText and
     * moreCtaLink) and no direction or frequency.
     */
    private fun mapAutoConvertOffCard(response: TbirdDomainData.AutoConvertOffCard) = TbirdDisplayData.AutoConvertOffCard(
        headline = response.headline,
        body = response.body,
        ctaText = response.ctaText,
        ctaLink = response.ctaLink,
        moreCtaText = response.moreCtaText,
        moreCtaLink = response.moreCtaLink
    )

    private fun mapAutoConvertOnCard(response: TbirdDomainData.AutoConvertOnCard) = TbirdDisplayData.AutoConvertOnCard(
        headline = response.headline,
        body = response.body,
        ctaText = response.ctaText,
        ctaLink = response.ctaLink,
        direction = response.direction,
        frequency = response.frequency
    )

    /**
     * Built from the same four fields as the redeem title card below, with imageUrl renamed to
     * imgUrl.
     */
    private fun mapContentCard(response: TbirdDomainData.ContentCard) = TbirdDisplayData.ContentCard(
        imgUrl = response.imageUrl,
        headline = response.headline,
        body = response.body,
        ctaText = response.ctaText
    )

    private fun mapRedeemTitleCard(response: TbirdDomainData.RedeemTitleCard) = TbirdDisplayData.RedeemTitleCard(
        imgUrl = response.imageUrl,
        headline = response.headline,
        body = response.body,
        ctaText = response.ctaText
    )

    /**
     * Each domain brand becomes one display Brand with the same id, name and logo, kept in the
     * same order.
     */
    private fun mapBrandsCard(response: TbirdDomainData.BrandsCard) = TbirdDisplayData.BrandsCard(
        brands = response.brands.map {
            TbirdDisplayData.BrandsCard.Brand(
                id = it.id,
                name = it.name,
                logoImgUrl = it.logoImgUrl
            )
        }
    )

    /**
     * Only the headline is carried over, and it is stored as title.
     */
    private fun mapTitleCard(response: TbirdDomainData.TitleCard) = TbirdDisplayData.TitleCard(
        title = response.headline
    )

    /**
     * The display type is RelatedBrand rather than a name ending in Card, and the image and logo
     * fields keep their imgUrl and logoImgUrl names.
     */
    private fun mapRelatedBrandCard(response: TbirdDomainData.RelatedBrandCard) = TbirdDisplayData.RelatedBrand(
        id = response.id,
        headline = response.headline,
        imgUrl = response.imgUrl,
        logoImgUrl = response.logoImgUrl,
        ctaText = response.ctaText
    )
}
