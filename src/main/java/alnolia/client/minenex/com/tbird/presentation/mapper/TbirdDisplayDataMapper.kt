package alnolia.client.minenex.com.tbird.presentation.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.tbird.domain.model.TbirdDomainData
import alnolia.client.minenex.com.tbird.presentation.model.TbirdDisplayData

/**
 * Stateless and holds no fields, so one instance can be shared by every caller that injects it.
 */
class TbirdDisplayDataMapper @Inject constructor() {

    /**
     * The when has no else branch and its value is the lambda's result, so every TbirdDomainData
     * subtype needs a branch here; a new subtype will not compile until it is mapped. Output keeps
     * input order and size, and an empty list gives an empty list.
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
     * The domain linkUrl becomes the single ctaLink, so the primary and secondary CTA texts share
     * one link.
     */
    private fun mapBonusOfferCard(response: TbirdDomainData.BonusOfferCard) = TbirdDisplayData.BonusOfferCard(
        id = response.id,
        headline = response.headline,
        body = response.body,
        imageUrl = response.imageUrl,
        logoImageUrl = response.logoImageUrl,
        primaryCtaText = response.primaryCtaText,
        secondaryCtaText = response.secondaryCtaText,
        ctaLink = response.linkUrl
    )

    private fun mapBalanceCard(response: TbirdDomainData.BalanceCard) = TbirdDisplayData.BalanceCard(
        headline = response.headline,
        nectarPoints = response.nectarBalance,
        nectarBalance = response.nectarBalance,
        linkedSince = response.tbirdRefNumber
    )

    private fun mapBonusCard(response: TbirdDomainData.BonusCard) = TbirdDisplayData.BonusCard(
        title = response.headline,
        body = response.body,
        cta = response.ctaText,
        expires = response.expires
    )

    private fun mapRateCard(response: TbirdDomainData.RateCard) = TbirdDisplayData.RateCard(
        partnerImageUrl = response.logoImageUrl,
        title = response.headline,
        body = response.conditions,
        cta = response.ctaText
    )

    /**
     * Steps keep their domain order, and an empty steps list gives a card with no steps.
     */
    private fun mapStepsCard(response: TbirdDomainData.StepsCard) = TbirdDisplayData.StepsCard(
        title = response.headline,
        steps = response.steps
            .map {
                // The domain description is shown as the step body.
                TbirdDisplayData.StepsCard.Step(
                    title = it.title,
                    body = it.description,
                    status = it.status,
                    cta = it.ctaText,
                    ctaLink = it.ctaLink
                )
            }
    )

    private fun mapAutoConvertOffCard(response: TbirdDomainData.AutoConvertOffCard) = TbirdDisplayData.AutoConvertOffCard(
        title = response.headline,
        body = response.body,
        cta = response.ctaText,
        ctaLink = response.ctaLink,
        ctaHelpText = response.moreCtaText,
        ctaHelpLink = response.moreCtaLink
    )

    private fun mapAutoConvertOnCard(response: TbirdDomainData.AutoConvertOnCard) = TbirdDisplayData.AutoConvertOnCard(
        title = response.headline,
        body = response.body,
        cta = response.ctaText,
        ctaLink = response.ctaLink,
        amount = response.direction,
        nextDate = response.frequency
    )

    private fun mapContentCard(response: TbirdDomainData.ContentCard) = TbirdDisplayData.ContentCard(
        image = response.imageUrl,
        title = response.headline,
        body = response.body,
        cta = response.ctaText
    )

    private fun mapRedeemTitleCard(response: TbirdDomainData.RedeemTitleCard) = TbirdDisplayData.RedeemTitleCard(
        image = response.imageUrl,
        title = response.headline,
        body = response.body,
        cta = response.ctaText
    )

    /**
     * Brands keep their domain order, and only id, name and logo URL are carried over.
     */
    private fun mapBrandsCard(response: TbirdDomainData.BrandsCard) = TbirdDisplayData.BrandsCard(
        brands = response.brands.map {
            TbirdDisplayData.BrandsCard.Brand(
                id = it.id,
                name = it.name,
                image = it.logoImgUrl
            )
        }
    )

    private fun mapTitleCard(response: TbirdDomainData.TitleCard) = TbirdDisplayData.TitleCard(
        title = response.headline
    )

    /**
     * The display type is RelatedBrand, not RelatedBrandCard, unlike the other cards here.
     */
    private fun mapRelatedBrandCard(response: TbirdDomainData.RelatedBrandCard) = TbirdDisplayData.RelatedBrand(
        id = response.id,
        title = response.headline,
        image = response.imgUrl,
        logo = response.logoImgUrl,
        cta = response.ctaText
    )
}
