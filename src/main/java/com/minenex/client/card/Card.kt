/*
 * The data for each kind of card a partner page shows, kept as one sealed hierarchy so that a when
 * over Card can cover every kind. Each subclass holds display texts, image links and actions. The
 * modal types marked @Parcelize can be put into a Bundle; the cards themselves cannot. StepsCard
 * nests Step and StepIcon, which are Cards too, so an exhaustive when must name them as well.
 */
package com.minenex.client.card

import android.os.Parcelable
import com.minenex.client.action.Action
import com.minenex.client.verify.ConsentModel
import kotlinx.parcelize.Parcelize

/** The cards of a partner (Tbird) page as TbirdAdapter shows them; ConsentItemMapper makes them from ConsentModel. */
sealed class Card {

    data class BonusOfferCard(
        val isLinked: Boolean, val headline: String, val body: String, val imageUrl: String, val logoImgUrl: String,
        val linkCtaText: String, val redeemCtaText: String, val unlinkCtaText: String, val joinCtaText: String,
        val joinCtaLink: String, val unlinkModal: BonusOfferModal
    ) : Card() {
        @Parcelize
        data class BonusOfferModal(
            val headline: String, val description: String, val acceptCtaText: String, val cancelCtaText: String
        ) : Parcelable
    }

    data class BalanceCard(
        val headline: String, val nectarPointFormatted: String, val tbirdPointsFormatted: String,
        val tbirdRefNumberFormatted: String
    ) : Card()

    data class BonusCard(val headline: String, val body: String, val ctaText: String, val modal: BonusCardModal) : Card() {
        @Parcelize
        data class BonusCardModal(val headline: String, val expiry: String, val ctaText: String, val body: String) :
            Parcelable
    }

    data class TitleCard(val title: String) : Card()

    /**
     * Brand is not a Card; it is only an entry of the brands list.
     */
    data class BrandsCard(val brands: List<Brand>) : Card() {
        data class Brand(val id: String, val name: String, val logoImgUrl: String)
    }

    /**
     * steps is typed List<Card>: it holds Step and StepIcon entries, but the type accepts any
     * Card.
     */
    data class StepsCard(val title: String, val steps: List<Card>) : Card() {
        /**
         * unlinkModal is the one var in the hierarchy. Because it is part of equals and hashCode,
         * changing it changes how the step compares and hashes.
         */
        data class Step(
            val title: String, val description: String, val ctaText: String?, val action: Action,
            var unlinkModal: BonusOfferCard.BonusOfferModal
        ) : Card()

        data class StepIcon(
            val title: String, val description: String, val status: ConsentModel.StepStatus.CompletionStatus
        ) : Card()
    }

    data class AutoConvertOffCard(val headline: String, val body: String, val ctaText: String) : Card()

    data class AutoConvertOnCard(
        val headline: String, val body: String, val directionLabel: String, val direction: String,
        val frequencyLabel: String, val frequency: String, val ctaText: String
    ) : Card()

    data class RateCard(
        val logoImgUrl: String, val headline: String, val conditions: List<String>, val ctaText: String,
        val termsAndConditions: String, val privacyInformationModal: PrivacyInformationModal
    ) : Card() {
        /**
         * A plain class, not a data class, so two instances with the same texts are not equal. As
         * a result, two RateCards compare equal only when they share the same modal object.
         */
        class PrivacyInformationModal(private val secondaryCtaText: String, private val pageUrl: String) {
            fun getSecondaryCtaText(): String = secondaryCtaText
            fun getPageUrl(): String = pageUrl
        }
    }

    data class ContentCard(
        val imgUrl: String, val headline: String, val body: String, val ctaText: String, val ctaLink: String
    ) : Card()

    data class RedeemTitleCard(val imgUrl: String, val headline: String, val body: String, val ctaText: String) : Card()

    data class RelatedBrand(
        val id: String, val headline: String, val imgUrl: String, val logoImgUrl: String, val ctaText: String
    ) : Card()
}
