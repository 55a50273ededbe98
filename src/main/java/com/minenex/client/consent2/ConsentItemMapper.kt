package com.minenex.client.consent2

import com.minenex.client.action.Action
import com.minenex.client.audio.DateFormatter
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
import com.minenex.client.replacement.base.j
import com.minenex.client.verify.ConsentModel

class ConsentItemMapper(private val formatter: ExpiryFormatter) {


    /**
     * Holds the strings of the most recent BonusOffer. Because it is a property, a call with no
     * BonusOffer reuses the strings from an earlier call, or four empty strings if there was none.
     */
    private var defaultStrings: BonusOfferModal = BonusOfferModal("", "", "", "")

    fun mapItems(consent: List<ConsentModel>): ArrayList<Card> {
        val cards =
            consent.map {
                when (it) {
                    is ConsentModel.BonusOffer -> {
                        // Each BonusOffer overwrites this, so the last one in the list wins.
                        defaultStrings = BonusOfferModal(
                            headline = it.modal.headline,
                            description = it.modal.description,
                            acceptCtaText = it.modal.acceptCtaText,
                            cancelCtaText = it.modal.cancelCtaText
                        )
                        // The card and the Step entries share this same modal instance.
                        BonusOfferCard(
                            expiryDateText = it.expiryDateText,
                            trackOfferId = it.trackOfferId,
                            trackOfferExpiryDate = it.trackOfferExpiryDate,
                            isCommunicationLinked = it.isCommunicationLinked,
                            baseUrl = it.baseUrl,
                            authorization = it.authorization,
                            consentId = it.consentId,
                            offerId = it.offerId,
                            appVersion = it.appVersion,
                            slotHint = it.slotHint,
                            touchPoint = it.touchPoint,
                            strings = defaultStrings
                        )
                    }

                    is ConsentModel.Balance -> BalanceCard(
                        title = it.title,
                        body = it.body,
                        originalCurrency = it.originalCurrency,
                        originalTotal = it.originalTotal
                    )

                    is ConsentModel.Bonus -> BonusCard(
                        title = j.V(it.title)
                            .let { code ->
                                if (it.title != code) j.p(it.title, arrayOf(code))[0] + "\n" + code
                                else it.title
                            },
                        body = it.body,
                        trackPoint = it.trackPoint,
                        originalTotal = it.originalTotal,
                        originalCurrency = it.originalCurrency,
                        modal = BonusCard.BonusModal(
                            it.modal.text,
                            // Dates without a zone are taken as UTC.
                            (if (!j.s(it.modal.expiryDate, "+", false) && !j.s(
                                    it.modal.expiryDate,
                                    "Z",
                                    false
                                )
                            ) it.modal.expiryDate + "+00:00"
                            else it.modal.expiryDate)
                                .let { date ->
                                    DateFormatter.parse(date)
                                        ?.let { parsed -> formatter.formatExpiryDefault(parsed) } ?: date
                                },
                            it.modal.baseUrl,
                            it.modal.trackOfferId
                        )
                    )

                    is ConsentModel.Rate -> RateCard(
                        title = it.title,
                        smileys = it.smileys,
                        subtext = it.subtext,
                        surveyUrl = it.surveyUrl,
                        responseUrl = it.responseUrl,
                        links = RateCard.Links(it.links.urlRate, it.links.linkRequest),
                    )

                    is ConsentModel.StepStatus -> StepsCard(
                        title = it.title,
                        steps = it.steps.mapIndexed { _, step ->
                                if (step.completionStatus == ConsentModel.StepStatus.CompletionStatus.COMPLETE)
                                    // Complete steps become icons with no action; every other step
                                    // becomes a Step with a button.
                                    StepIcon(
                                        title = step.title,
                                        completionStatus = step.completionStatus,
                                        icon = step.image
                                    )
                                else Step(
                                    headingType = step.title,
                                    image = step.image,
                                    buttonText = step.buttonText,
                                    action = if (step.buttonText.isNullOrEmpty()) Action.NOTHING
                                    else if (j.s(step.buttonText, "unlink", true)) Action.UNLINK
                                    else if (j.s(step.buttonText, "link", true)) Action.LINK
                                    else Action.REDEEM, unlinkModal = defaultStrings
                                )
                            }
                    )

                    is ConsentModel.AutoConvertOff -> AutoConvertOffCard(
                        title = it.title,
                        message = it.message,
                        footer = it.footer
                    )

                    is ConsentModel.AutoConvertOn -> AutoConvertOnCard(
                        title = it.title,
                        message = it.message,
                        autoConverttext = it.autoConvertText,
                        progressInfo = it.progressInfo,
                        thresholdValue = it.thresholdValue,
                        percentValue = it.percentValue,
                        progressInfo2 = it.progressInfo2
                    )

                    is ConsentModel.Content -> ContentCard(
                        link = it.link,
                        text = it.text,
                        title = it.title,
                        cta = it.cta,
                        deeplinkUrl = it.deeplinkUrl
                    )

                    is ConsentModel.Brands -> BrandsCard(
                        brands = it.brands.map {
                            // This inner it is the brand, not the consent item.
                            BrandsCard.Brand(
                                similarProducts = it.similarProducts,
                                url = it.url,
                                image = it.image
                            )
                        }
                    )

                    is ConsentModel.RedeemTitle -> RedeemTitleCard(
                        title = it.title,
                        offerCount = it.offerCount,
                        locationBasedOffer = it.locationBasedOffer,
                        offerLabel = it.offerLabel
                    )

                    is ConsentModel.RelatedBrand -> RelatedBrand(
                        subtext = it.subtext,
                        title = it.title,
                        image = it.image,
                        trackPoint = it.trackPoint,
                        deeplinkUrl = it.deeplinkUrl,
                        trackBrandName = it.trackBrandName
                    )

                    is ConsentModel.Title -> TitleCard(title = it.title)
                }
            } as ArrayList<Card>

        // Steps mapped before the last bonus offer also get its modal strings.
        cards.forEach {
            // This pass also reassigns Steps mapped after the last BonusOffer, so every Step ends
            // with the same strings. StepIcon entries are left alone.
            if (it is StepsCard) {
                it.steps.forEach { step ->
                    if (step is Step) step.unlinkModal = defaultStrings
                }
            }
        }
        return cards
    }
}
