/*
 * A sealed hierarchy of immutable data classes, one per card kind, so a `when` over ConsentModel
 * can cover every kind without an else branch. Each card keeps its own fields. Modals, brands and
 * steps are nested plain data classes rather than ConsentModel subtypes, so they carry no order
 * and cannot stand in a List<ConsentModel> on their own. Data-class equality compares every
 * constructor field, ordinal included.
 */
package com.minenex.client.verify

/**
 * The cards of a partner (Tbird) page as TbirdResponseMapper builds them from the server's answer. Every card passes
 * its ordinal up as order, so the mixed list sorts on this one field.
 */
sealed class ConsentModel(val order: Float) {

    /**
     * ordinal is both this card's own property and the value handed to order, so the two always
     * match. Being a Float, it can place a card between two whole positions: 2.5f sorts after 2f
     * and before 3f.
     */
    data class AutoConvertOffCard(
        val ordinal: Float, val autoRedeem: Boolean, val headline: String, val body: String, val ctaText: String
    ) : ConsentModel(ordinal)

    /**
     * Direction and frequency each come with a separate text field next to their value. All nine
     * fields are required and non-null.
     */
    data class AutoConvertOnCard(
        val ordinal: Float, val autoRedeem: Boolean, val headline: String, val body: String,
        val directionText: String, val direction: String, val frequencyText: String, val frequency: String,
        val ctaText: String
    ) : ConsentModel(ordinal)

    /**
     * Both balances are held as Strings, so this class does no arithmetic on them.
     */
    data class BalanceCard(
        val ordinal: Float, val headline: String, val nectarBalance: String, val partnerBalance: String,
        val partnerRef: String
    ) : ConsentModel(ordinal)

    /**
     * The colours are Int values, not strings. The modal is required, so every bonus card carries
     * its modal's texts.
     */
    data class BonusCard(
        val ordinal: Float, val headline: String, val body: String, val ctaText: String, val bgColor: Int,
        val textColor: Int, val modal: Modal
    ) : ConsentModel(ordinal) {
        /**
         * A nested value, not a card: it has no ordinal of its own.
         */
        data class Modal(val headline: String, val expires: String, val ctaText: String, val termsAndConditions: String)
    }

    /**
     * Carries the texts for linking, unlinking, redeeming and creating a link, and the unlink
     * modal, side by side with isLinked. This class does not choose among them.
     */
    data class BonusOfferCard(
        val ordinal: Float, val id: String, val headline: String, val body: String, val imageUrl: String,
        val logoImageUrl: String, val isLinked: Boolean, val linkCtaText: String, val unlinkCtaText: String,
        val redeemCtaText: String, val createLinkCtaText: String, val createLinkUrl: String, val unlinkModal: UnlinkModal
    ) : ConsentModel(ordinal) {
        data class UnlinkModal(
            val headline: String, val description: String, val acceptCtaText: String, val cancelCtaText: String
        )
    }

    /**
     * titleCard may be null. When present it is itself a ConsentModel with its own ordinal,
     * separate from this card's. brands may be empty.
     */
    data class BrandsCard(val ordinal: Float, val titleCard: TitleCard?, val brands: List<Brand>) : ConsentModel(ordinal) {
        /**
         * brandDetailsKey is kept as the raw String it was given.
         */
        data class Brand(val brandDetailsKey: String, val name: String, val logoImageUrl: String)
    }

    data class ContentCard(
        val ordinal: Float, val headline: String, val body: String, val imgUrl: String, val ctaText: String,
        val ctaLink: String
    ) : ConsentModel(ordinal)

    /**
     * conditions is a plain list of texts and may be empty. privacyModal is required.
     */
    data class RateCard(
        val ordinal: Float, val headline: String, val conditions: List<String>, val logoImageUrl: String,
        val ctaText: String, val termsAndConditions: String, val privacyModal: PrivacyModal
    ) : ConsentModel(ordinal) {
        data class PrivacyModal(val ctaText: String, val privacyInformation: String)
    }

    data class RedeemTitleCard(
        val ordinal: Float, val headline: String, val body: String, val imgUrl: String, val ctaText: String
    ) : ConsentModel(ordinal)

    data class RelatedBrandCard(
        val ordinal: Float, val brandDetailsKey: String, val name: String, val headline: String, val imgUrl: String,
        val logoImageUrl: String, val ctaText: String
    ) : ConsentModel(ordinal)

    /**
     * Steps keep the order of the list they were given; this class does not sort them.
     */
    data class StepStatus(val ordinal: Float, val headline: String, val steps: List<Step>) : ConsentModel(ordinal) {
        /**
         * Step.status is non-null, so UNDEFINED is the only value that states none of COMPLETE,
         * PENDING and IN_PROGRESS.
         */
        enum class CompletionStatus { COMPLETE, PENDING, IN_PROGRESS, UNDEFINED }

        /**
         * ctaText and ctaLink are nullable independently, so a step may have neither, either one,
         * or both.
         */
        data class Step(
            val title: String, val description: String, val status: CompletionStatus, val ctaText: String?,
            val ctaLink: String?
        )
    }

    /**
     * The smallest card: an ordinal and a headline. It also appears embedded in BrandsCard.
     */
    data class TitleCard(val ordinal: Float, val headline: String) : ConsentModel(ordinal)
}
