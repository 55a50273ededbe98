/*
 * Immutable models for a set of cards, each a subclass of one sealed base that receives the card's
 * own ordinal as its order value. Because the base is sealed, a when over TbirdDomainData can
 * cover every card type without an else branch. Step and Status describe the entries of a steps
 * card. Brand describes the entries of a brands card. TitleCard is a card in its own right and can
 * also be nested as an optional header inside ContentCard and BrandsCard.
 */
package alnolia.client.minenex.com.tbird.domain.model

/**
 * Every subclass passes its constructor ordinal here, so order can be read from any card without
 * knowing its subtype.
 */
sealed class TbirdDomainData(val order: Float) {

    data class BonusOfferCard(
        val ordinal: Float, val id: String, val headline: String, val body: String,
        val imageUrl: String, val logoImageUrl: String, val primaryCtaText: String,
        val secondaryCtaText: String?, val linkUrl: String) : TbirdDomainData(ordinal)

    data class BalanceCard(
        val ordinal: Float, val headline: String, val nectarBalance: String, val tbirdBalance: String,
        val tbirdRefNumber: String) : TbirdDomainData(ordinal)

    @Suppress("LongParameterList")
    data class BonusCard(
        val ordinal: Float, val headline: String, val body: String, val expires: String,
        val ctaText: String) : TbirdDomainData(ordinal)

    data class RateCard(
        val ordinal: Float, val headline: String, val conditions: List<String>,
        val logoImageUrl: String, val ctaText: String) : TbirdDomainData(ordinal)

    @Suppress("LongParameterList")
    data class StepsCard(
        val ordinal: Float, val headline: String,
        val steps: List<Step>) : TbirdDomainData(ordinal) {

            enum class Status {
                COMPLETE, PENDING, IN_PROGRESS, UNDEFINED;

                companion object {
                    // Unknown or missing values map to UNDEFINED
                    fun parse(value: String?): Status {
                        return try {
                            // valueOf matches constant names exactly, so "COMPLETE" parses but
                            // "complete" or " COMPLETE" throws and falls to UNDEFINED; a null
                            // value throws at the !! and is caught the same way.
                            Status.valueOf(value!!)
                        } catch (e: Exception) {
                            Status.UNDEFINED
                        }
                    }
                }
            }

            /**
             * The CTA fields default to null, so a step with no action can be built from title,
             * description and status alone.
             */
            data class Step(
                    val title: String, val description: String, val status: Status,
                    val ctaText: String? = null, val ctaLink: String? = null)
    }

    data class AutoConvertOffCard(
        val ordinal: Float, val autoConvert: Boolean, val headline: String, val body: String,
        val ctaText: String, val ctaLink: String, val moreCtaText: String,
        val moreCtaLink: String) : TbirdDomainData(ordinal)

    /**
     * Unlike AutoConvertOffCard, this card has a single CTA and adds direction and frequency text.
     */
    @Suppress("LongParameterList")
    data class AutoConvertOnCard(
        val ordinal: Float, val autoConvert: Boolean, val headline: String, val body: String,
        val direction: String, val frequency: String, val ctaText: String,
        val ctaLink: String) : TbirdDomainData(ordinal)

    /**
     * A nested titleCard carries its own ordinal, separate from this card's ordinal.
     */
    data class ContentCard(
        val ordinal: Float, val titleCard: TitleCard?, val headline: String, val body: String,
        val imageUrl: String, val ctaText: String) : TbirdDomainData(ordinal)

    data class BrandsCard(
        val ordinal: Float, val titleCard: TitleCard?,
        val brands: List<TbirdDomainData.BrandsCard.Brand>) : TbirdDomainData(ordinal) {

        data class Brand(val id: String, val name: String, val logoImgUrl: String)
    }

    @Suppress("LongParameterList")
    data class RedeemTitleCard(
        val ordinal: Float, val headline: String, val body: String, val imageUrl: String,
        val ctaText: String) : TbirdDomainData(ordinal)

    data class RelatedBrandCard(
        val ordinal: Float, val id: String, val headline: String, val imgUrl: String,
        val logoImgUrl: String, val ctaText: String) : TbirdDomainData(ordinal)

    data class TitleCard(val ordinal: Float, val headline: String) : TbirdDomainData(ordinal)
}
