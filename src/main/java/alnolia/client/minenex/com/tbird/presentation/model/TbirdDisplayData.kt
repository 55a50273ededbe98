/*
 * Defines the closed set of card models the tbird screens can render, each holding ready-to-show
 * strings rather than raw domain values. Because the base class is sealed, a `when` over
 * TbirdDisplayData can be exhaustive, so adding a variant makes every such `when` handle it. Step
 * is the only model that keeps a domain type, reusing the step status from TbirdDomainData.
 */
package alnolia.client.minenex.com.tbird.presentation.model

import alnolia.client.minenex.com.tbird.domain.model.TbirdDomainData

sealed class TbirdDisplayData {
    /**
     * secondaryCtaText is the only nullable field here, so this card may be shown with just the
     * primary action.
     */
    data class BonusOfferCard(
        val id: String,
        val headline: String,
        val body: String,
        val imageUrl: String,
        val logoImgUrl: String,
        val linkUrl: String,
        val primaryCtaText: String,
        val secondaryCtaText: String?
    ) : TbirdDisplayData()

    /**
     * Points and reference number arrive already formatted as strings; no numeric value is kept
     * for later arithmetic.
     */
    data class BalanceCard(
        val headline: String,
        val nectarPointFormatted: String,
        val tbirdPointsFormatted: String,
        val tbirdRefNumberFormatted: String
    ) : TbirdDisplayData()

    data class BonusCard(
        val headline: String,
        val body: String,
        val ctaText: String,
        val expires: String,
    ) : TbirdDisplayData()

    data class RateCard(
        val logoImgUrl: String,
        val headline: String,
        val conditions: List<String>,
        val ctaText: String,
    ) : TbirdDisplayData()

    /**
     * steps is typed as the base class, so it accepts any variant, Step included, and a renderer
     * has to narrow each element.
     */
    data class StepsCard(
        val title: String,
        val steps: List<TbirdDisplayData>
    ) : TbirdDisplayData() {

        /**
         * Though nested, Step is itself a TbirdDisplayData variant, so exhaustive `when` blocks
         * must cover it; ctaText and ctaLink default to null for steps without an action.
         */
        data class Step(
            val title: String,
            val description: String,
            val status: TbirdDomainData.StepsCard.Status,
            val ctaText: String? = null,
            val ctaLink: String? = null
        ) : TbirdDisplayData()
    }

    data class AutoConvertOffCard(
        val headline: String,
        val body: String,
        val ctaText: String,
        val ctaLink: String,
        val moreCtaText: String,
        val moreCtaLink: String
    ) : TbirdDisplayData()

    data class AutoConvertOnCard(
        val headline: String,
        val body: String,
        val ctaText: String,
        val ctaLink: String,
        val direction: String,
        val frequency: String
    ) : TbirdDisplayData()

    data class TitleCard(val title: String) : TbirdDisplayData()
    data class ContentCard(val imgUrl: String, val headline: String, val body: String, val ctaText: String) :
        TbirdDisplayData()

    data class BrandsCard(val brands: List<Brand>) : TbirdDisplayData() {
        /**
         * Brand does not extend TbirdDisplayData, so it appears only inside BrandsCard and never
         * as a card of its own.
         */
        data class Brand(val id: String, val name: String, val logoImgUrl: String)
    }

    data class RedeemTitleCard(val imgUrl: String, val headline: String, val body: String, val ctaText: String) :
        TbirdDisplayData()

    data class RelatedBrand(
        val id: String,
        val headline: String,
        val imgUrl: String,
        val logoImgUrl: String,
        val ctaText: String
    ) : TbirdDisplayData()
}
