/*
 * Converts a list of ConsentModel entries into UI Card objects, one card per entry in the same
 * order, through a when over each model subtype that copies fields and renames several of them.
 * The only state is defaultStrings, the unlink-modal strings of the most recent bonus offer;
 * BonusOfferCard and each non-complete Step carry it. A second pass after mapping sets every
 * Step's modal to the final value, so all steps in the result share the strings of the last bonus
 * offer mapped. The field is not reset between calls, so a call with no bonus offer reuses strings
 * from an earlier call, or the initial empty modal.
 */
package com.minenex.client.consent2

import com.minenex.client.action.Action
import com.minenex.client.card.Card
import com.minenex.client.card.Card.AutoConvertOffCard
import com.minenex.client.card.Card.AutoConvertOnCard
import com.minenex.client.card.Card.BalanceCard
import com.minenex.client.card.Card.BonusCard
import com.minenex.client.card.Card.BonusOfferCard
import com.minenex.client.card.Card.BonusOfferCard.BonusOfferModal
import com.minenex.client.card.Card.BrandsCard
import com.minenex.client.card.Card.ContentCard
import com.minenex.client.card.Card.RateCard
import com.minenex.client.card.Card.RedeemTitleCard
import com.minenex.client.card.Card.RelatedBrand
import com.minenex.client.card.Card.StepsCard
import com.minenex.client.card.Card.StepsCard.Step
import com.minenex.client.card.Card.StepsCard.StepIcon
import com.minenex.client.card.Card.TitleCard
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.verify.ConsentModel

class ConsentItemMapper(private val formatter: ExpiryFormatter) {


    /**
     * Replaced at each bonus offer and read when steps are built and in the final pass; it must
     * live outside the map lambda so both can see it.
     */
    private var defaultStrings: BonusOfferModal = BonusOfferModal("", "", "", "")

    fun mapItems(consent: List<ConsentModel>): ArrayList<Card> {
        val cards =
            consent.map {
                // There is no else branch, so the when must cover every ConsentModel subtype and a
                // new subtype needs a branch here.
                when (it) {
                    is ConsentModel.BonusOfferCard -> {
                        // With two bonus offers, the second one's strings end up on all steps,
                        // while each BonusOfferCard keeps the object assigned just before it was
                        // built.
                        defaultStrings = BonusOfferModal(
                            headline = it.unlinkModal.headline,
                            description = it.unlinkModal.description,
                            acceptCtaText = it.unlinkModal.acceptCtaText,
                            cancelCtaText = it.unlinkModal.cancelCtaText
                        )
                        // createLinkCtaText and createLinkUrl become joinCtaText and joinCtaLink,
                        // and logoImageUrl becomes logoImgUrl.
                        BonusOfferCard(
                            isLinked = it.isLinked,
                            headline = it.headline,
                            body = it.body,
                            imageUrl = it.imageUrl,
                            logoImgUrl = it.logoImageUrl,
                            linkCtaText = it.linkCtaText,
                            redeemCtaText = it.redeemCtaText,
                            unlinkCtaText = it.unlinkCtaText,
                            joinCtaText = it.createLinkCtaText,
                            joinCtaLink = it.createLinkUrl,
                            unlinkModal = defaultStrings
                        )
                    }

                    is ConsentModel.BalanceCard -> BalanceCard(
                        headline = it.headline,
                        nectarPointFormatted = it.nectarBalance,
                        tbirdPointsFormatted = it.partnerBalance,
                        tbirdRefNumberFormatted = it.partnerRef
                    )

                    is ConsentModel.BonusCard -> BonusCard(
                        headline = it.headline,
                        body = it.body,
                        ctaText = it.ctaText,
                        modal = BonusCard.BonusCardModal(
                            headline = it.modal.headline,
                            expiry = it.modal.expires,
                            ctaText = it.modal.ctaText,
                            body = it.modal.termsAndConditions
                        )
                    )

                    is ConsentModel.RateCard -> RateCard(
                        logoImgUrl = it.logoImageUrl,
                        headline = it.headline,
                        conditions = it.conditions,
                        ctaText = it.ctaText,
                        termsAndConditions = it.termsAndConditions,
                        privacyInformationModal = RateCard.PrivacyInformationModal(
                            it.privacyModal.ctaText, it.privacyModal.privacyInformation
                        )
                    )

                    is ConsentModel.StepStatus -> StepsCard(
                        title = it.headline,
                        steps = it.steps.mapIndexed { _, step ->
                                if (step.status == ConsentModel.StepStatus.CompletionStatus.COMPLETE)
                                    // Steps marked COMPLETE become a StepIcon with no call to
                                    // action. Any other status becomes a Step whose action comes
                                    // from ctaText: null or empty gives NOTHING, text containing
                                    // "unlink" in any case gives UNLINK, then "link" gives LINK,
                                    // and anything else gives REDEEM. The unlink test must come
                                    // first because "unlink" also contains "link"; e.g. "Unlink
                                    // card" gives UNLINK, "Link now" gives LINK and "Redeem" gives
                                    // REDEEM.
                                    StepIcon(
                                        title = step.title,
                                        description = step.description,
                                        status = step.status
                                    )
                                else Step(
                                    title = step.title,
                                    description = step.description,
                                    ctaText = step.ctaText,
                                    action = if (step.ctaText.isNullOrEmpty()) Action.NOTHING
                                    else if (step.ctaText.contains("unlink", true)) Action.UNLINK
                                    else if (step.ctaText.contains("link", true)) Action.LINK
                                    else Action.REDEEM, unlinkModal = defaultStrings
                                )
                            }
                    )

                    is ConsentModel.AutoConvertOffCard -> AutoConvertOffCard(
                        headline = it.headline,
                        body = it.body,
                        ctaText = it.ctaText
                    )

                    is ConsentModel.AutoConvertOnCard -> AutoConvertOnCard(
                        headline = it.headline,
                        body = it.body,
                        directionLabel = it.directionText,
                        direction = it.direction,
                        frequencyLabel = it.frequencyText,
                        frequency = it.frequency,
                        ctaText = it.ctaText
                    )

                    is ConsentModel.ContentCard -> ContentCard(
                        imgUrl = it.imgUrl,
                        headline = it.headline,
                        body = it.body,
                        ctaText = it.ctaText,
                        ctaLink = it.ctaLink
                    )

                    is ConsentModel.BrandsCard -> BrandsCard(
                        brands = it.brands.map {
                            // The inner it is the brand and shadows the consent model;
                            // brandDetailsKey becomes the brand id.
                            BrandsCard.Brand(
                                id = it.brandDetailsKey,
                                name = it.name,
                                logoImgUrl = it.logoImageUrl
                            )
                        }
                    )

                    is ConsentModel.RedeemTitleCard -> RedeemTitleCard(
                        imgUrl = it.imgUrl,
                        headline = it.headline,
                        body = it.body,
                        ctaText = it.ctaText
                    )

                    is ConsentModel.RelatedBrandCard -> RelatedBrand(
                        id = it.brandDetailsKey,
                        headline = it.headline,
                        imgUrl = it.imgUrl,
                        logoImgUrl = it.logoImageUrl,
                        ctaText = it.ctaText
                    )

                    is ConsentModel.TitleCard -> TitleCard(title = it.headline)
                }
            } as ArrayList<Card>

        // Steps mapped before the last bonus offer also get its modal strings.
        cards.forEach {
            // Only Step entries carry an unlinkModal, so StepIcon entries and cards other than
            // StepsCard are left as they are; the assignment changes the step objects themselves.
            if (it is StepsCard) {
                it.steps.forEach { step ->
                    if (step is Step) step.unlinkModal = defaultStrings
                }
            }
        }
        // Returns one card per input model, and an empty list for empty input.
        return cards
    }
}
