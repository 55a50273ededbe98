/*
 * Holds one response as an immutable tree of Kotlin data classes: a top-level object with link and
 * login flags, a name, partner reference values and terms text, plus ten optional card objects,
 * some of which nest their own modal, step, content or brand types. No logic runs here, and
 * equality, hashing and copy are generated from every constructor property. Every property at
 * every level is nullable, so any flag, card, list or text may be absent and each reader must
 * handle null. Each card type has its own ordinal, while the types nested inside cards do not.
 */
package alnolia.client.minenex.com.tbird.data.repository.api.model

/**
 * Both flags are Boolean?, so each has three states, and null must be handled apart from false.
 */
data class TbirdResponse(
    val linked: Boolean?,
    val needsLogin: Boolean?,
    val name: String?,
    val bonusOfferCard: BonusOfferCardResponse?,
    val balanceCard: BalanceCardResponse?,
    val bonusCard: BonusCardResponse?,
    val rateCard: RateCardResponse?,
    val stepsCard: StepsCardResponse?,
    val autoRedemptionCard: AutoRedemptionCardResponse?,
    val contentCard: ContentCardResponse?,
    val brandsCard: BrandsCardResponse?,
    val redeemTitleCard: RedeemTitleCardResponse?,
    val relatedBrandsCard: RelatedBrandsCardResponse?,
    val termsAndConditions: String?,
    val partnerRefId: String?,
    val maskedPartnerRefId: String?
) {

    /**
     * Link, unlink and create-link each come as separate text and URL fields that can be null
     * independently, so a CTA text may arrive without its URL.
     */
    data class BonusOfferCardResponse(
        val ordinal: Int?,
        val id: String?,
        val headline: String?,
        val body: String?,
        val imageUrl: String?,
        val logoImageUrl: String?,
        val linkCtaText: String?,
        val linkUrl: String?,
        val unlinkCtaText: String?,
        val unlinkUrl: String?,
        val unlinkModal: UnlinkModal?,
        val redeemCtaText: String?,
        val createLinkCtaText: String?,
        val createLinkUrl: String?
    ) {

        data class UnlinkModal(
            val headline: String?,
            val description: String?,
            val acceptCtaText: String?,
            val cancelCtaText: String?
        )
    }

    /**
     * Balances are kept as String rather than numbers, so any arithmetic needs a parse step that
     * can fail on non-numeric text.
     */
    data class BalanceCardResponse(
        val ordinal: Int?,
        val headline: String?,
        val nectarBalanceText: String?,
        val nectarBalancePoints: String?,
        val partnerBalanceText: String?,
        val partnerBalancePoints: String?,
        val partnerRef: String?
    )

    /**
     * bgColor and textColor are raw strings whose format nothing here checks.
     */
    data class BonusCardResponse(
        val ordinal: Int?,
        val headline: String?,
        val body: String?,
        val ctaText: String?,
        val bgColor: String?,
        val textColor: String?,
        val modal: Modal?
    ) {

        /**
         * This Modal is a different type from RateCardResponse.Modal despite the same simple name,
         * so outside code must qualify which one it means.
         */
        data class Modal(
            val expires: String?,
            val startedOn: String?,
            val headline: String?,
            val ctaText: String?,
            val termsAndConditions: String?
        )
    }

    data class RateCardResponse(
        val ordinal: Int?,
        val headline: String?,
        val conditions: List<String>?,
        val logoImageUrl: String?,
        val ctaText: String?,
        val privacyInformationModal: Modal?
    ) {

        data class Modal(val ctaText: String?, val privacyInformation: String?)
    }

    data class StepsCardResponse(
        val ordinal: Int?,
        val headline: String?,
        val steps: List<StepResponse>?
    ) {

        /**
         * status is free text rather than an enum, so its allowed values are fixed only by the
         * code that reads it.
         */
        data class StepResponse(
            val title: String?,
            val description: String?,
            val ctaText: String?,
            val ctaLink: String?,
            val status: String?
        )
    }

    /**
     * direction and frequency are plain strings shown next to their own text fields, with no check
     * that they match.
     */
    data class AutoRedemptionCardResponse(
        val ordinal: Int?,
        val autoRedeem: Boolean?,
        val headline: String?,
        val body: String?,
        val directionText: String?,
        val direction: String?,
        val frequencyText: String?,
        val frequency: String?,
        val ctaText: String?,
        val ctaLink: String?
    )

    data class ContentCardResponse(
        val ordinal: Int?,
        val titleCard: String?,
        val content: List<Content>?
    ) {

        data class Content(
            val headline: String?,
            val body: String?,
            val imgUrl: String?,
            val ctaText: String?,
            val ctaLink: String?
        )
    }

    data class BrandsCardResponse(
        val ordinal: Int?,
        val titleCard: String?,
        val brands: List<BrandResponse>?
    ) {

        data class BrandResponse(
            val brandDetailsKey: String?,
            val name: String?,
            val logoImageUrl: String?
        )
    }

    data class RedeemTitleCardResponse(
        val ordinal: Int?,
        val headline: String?,
        val body: String?,
        val imgUrl: String?,
        val ctaText: String?
    )

    data class RelatedBrandsCardResponse(
        val ordinal: Int?,
        val brands: List<BrandResponse>?
    ) {

        /**
         * This BrandResponse is a different type from BrandsCardResponse.BrandResponse, with extra
         * headline, imgUrl and ctaText fields; values of one cannot be used as the other.
         */
        data class BrandResponse(
            val brandDetailsKey: String?,
            val name: String?,
            val headline: String?,
            val imgUrl: String?,
            val logoImageUrl: String?,
            val ctaText: String?
        )
    }
}
