/*
 * Converts a nullable campaign overview response into a MarketingEvent. Missing strings, numbers,
 * flags and lists become empty strings, zero, false or empty lists. The completion overlay, the
 * alert and a detail's progress bar stay null when they are absent. The public map walks
 * challenges, options, points pod, overlay, alert and the three top-level CTAs, and hands each
 * nested part to a private helper. Details reuse mapCta for their CTA lists, and progress bars
 * build their light and dark colour sets through mapColorsToTheme and mapColors. The class holds
 * no state, so one instance can map any number of responses.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.challenge.ChallengeUiType
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.feedback.DetailState
import com.minenex.client.feedback.MarketingEvent
import com.minenex.client.alnolia.common.data.repository.api.model.ResponseCta
import com.minenex.client.cta.Cta
import com.minenex.client.cta.CtaType
import alnolia.client.minenex.com.campaign.data.repository.api.model.MarketingEventOverviewResponse

class MarketingEventOverviewResponseMapper {

    /**
     * A null response yields a fixed placeholder event whose CTAs are written out with NO_TYPE. A
     * non-null response with null fields is instead filled in field by field through the helpers
     * below, where each CTA type comes from CtaType.fromValue.
     */
    fun map(dto: MarketingEventOverviewResponse?): MarketingEvent {
        return dto?.let {
            // Challenge entries are nullable, so each field is read through challenge?. and a null
            // entry still becomes a Challenge with an empty name, zero objective and progress,
            // empty details and STATIC type. A missing list becomes an empty one.
            val challenges = dto.challenges?.map { challenge ->
                MarketingEvent.Challenge(
                    details = mapDetails(challenge?.details),
                    name = challenge?.name.orEmpty(),
                    objective = challenge?.objective ?: 0.0f,
                    points = challenge?.pointsAwarded.orEmpty(),
                    progress = challenge?.progress ?: 0.0f,
                    progressBar = mapProgressBar(challenge?.progressBar),
                    // Unknown or missing UI types fall back to STATIC
                    uiType = challenge?.uiType?.let { uiType ->
                        try {
                            // valueOf compares the exact constant name, so a lowercase value such
                            // as "static" also throws and is caught below.
                            ChallengeUiType.valueOf(uiType)
                        } catch (exc: IllegalArgumentException) {
                            ChallengeUiType.STATIC
                        }
                    } ?: ChallengeUiType.STATIC
                )
            }.orEmpty()

            val options = mapOptions(dto.options)

            MarketingEvent(
                challenges = challenges,
                completionOverlay = mapCompletionOverlay(dto.completionOverlay),
                feedback = mapCta(dto.feedback),
                howItWorks = mapCta(dto.howItWorks),
                id = dto.id.orEmpty(),
                name = dto.name.orEmpty(),
                options = options,
                pointsPod = mapPointsPod(dto.pointsPod),
                subtitle = dto.subtitle.orEmpty(),
                terms = mapCta(dto.termsAndConditions),
                title = dto.title.orEmpty(),
                alertPod = mapOverviewAlert(dto.alert)
            )
        } ?: MarketingEvent(
                challenges = emptyList(),
                completionOverlay = null,
                feedback = Cta("", "", CtaType.NO_TYPE),
                howItWorks = Cta("", "", CtaType.NO_TYPE),
                id = "",
                name = "",
                options = emptyList(),
                pointsPod = MarketingEvent.PointsPod("", 0, "", ""),
                subtitle = "",
                terms = Cta("", "", CtaType.NO_TYPE),
                title = "",
                alertPod = null
        )
    }

    /**
     * A missing alert stays null instead of becoming an empty pod, so null here means there is no
     * alert to show.
     */
    private fun mapOverviewAlert(alertPod: MarketingEventOverviewResponse.AlertPod?): MarketingEvent.AlertPod? {
        return alertPod?.let {
            MarketingEvent.AlertPod(
                message = it.message.orEmpty()
            )
        }
    }

    /**
     * Returns null when the overlay is absent; the response's ctaTitle becomes the domain cta
     * text.
     */
    private fun mapCompletionOverlay(completionOverlay: MarketingEventOverviewResponse.CompletionOverlay?) : MarketingEvent.CompletionOverlay? {
        return completionOverlay?.let {
            MarketingEvent.CompletionOverlay(
                body = it.body.orEmpty(),
                title = it.title.orEmpty(),
                subtitle = it.subtitle.orEmpty(),
                cta = it.ctaTitle.orEmpty()
            )
        }
    }

    /**
     * Always returns a pod: a null input gives an empty title, pointsText and value and 0 points.
     */
    private fun mapPointsPod(pointsPod: MarketingEventOverviewResponse.PointsPod?): MarketingEvent.PointsPod {
        return MarketingEvent.PointsPod(
            title = pointsPod?.title.orEmpty(),
            points = pointsPod?.points ?: 0,
            pointsText = pointsPod?.pointsText.orEmpty(),
            value = pointsPod?.value.orEmpty()
        )
    }

    /**
     * Only the list may be null; its entries are read without a null check. A missing enabled flag
     * counts as false.
     */
    private fun mapOptions(options: List<MarketingEventOverviewResponse.Option>?): List<MarketingEvent.Option> {
        return options?.map { option ->
            MarketingEvent.Option(
                optionId = option.optionId.orEmpty(),
                lineOne = option.lineOne.orEmpty(),
                lineTwo = option.lineTwo.orEmpty(),
                lineThree = option.lineThree.orEmpty(),
                enabled = option.enabled ?: false,
                details = mapOptionDetails(option.details)
            )
        }.orEmpty()
    }

    /**
     * A null details object still yields a Detail with every string empty and no CTAs. Each CTA
     * that is present goes through mapCta.
     */
    private fun mapOptionDetails(detail: MarketingEventOverviewResponse.Option.Details?): MarketingEvent.Option.Detail {
        return MarketingEvent.Option.Detail(
            title = detail?.title.orEmpty(),
            leftLineOne = detail?.leftLineOne.orEmpty(),
            leftLineTwo = detail?.leftLineTwo.orEmpty(),
            rightLineOne = detail?.rightLineOne.orEmpty(),
            rightLineTwo = detail?.rightLineTwo.orEmpty(),
            imageUrl = detail?.imageUrl.orEmpty(),
            imageAltText = detail?.imageAltText.orEmpty(),
            description = detail?.description.orEmpty(),
            ctas = detail?.ctas?.map { mapCta(it) }.orEmpty(),
            updatedBalance = detail?.updatedBalance.orEmpty()
        )
    }

    /**
     * The progress bar here is mapped only when present and stays null otherwise, whereas a
     * challenge's own progressBar is always built. The theme goes through ColorTheme.fromValue,
     * which receives null when details or its theme is missing.
     */
    private fun mapDetails(details: MarketingEventOverviewResponse.Details?): MarketingEvent.Details {
        return MarketingEvent.Details(
            header = details?.header.orEmpty(),
            title = details?.title.orEmpty(),
            image = details?.imageUrl.orEmpty(),
            imageAltText = details?.imageAltText.orEmpty(),
            theme = ColorTheme.fromValue(details?.theme),
            description = details?.description.orEmpty(),
            progressText = details?.progressText.orEmpty(),
            // Unknown or missing states fall back to LOCKED
            state = details?.state?.let { state ->
                try {
                    // A lowercase value such as "locked" fails this exact-name match too and takes
                    // the LOCKED branch.
                    DetailState.valueOf(state)
                } catch (exc: IllegalArgumentException) {
                    DetailState.LOCKED
                }
            } ?: DetailState.LOCKED,
            subtitle = details?.subtitle.orEmpty(),
            ctas = details?.ctas?.map { mapCta(it) }.orEmpty(),
            progressBar = details?.progressBar?.let{ mapProgressBar(it) },
            promptTitle = details?.prompt?.title.orEmpty(),
            promptDescription = details?.prompt?.description.orEmpty()
        )
    }

    /**
     * Builds a bar even from null input, giving empty text and two themes whose colours are all
     * empty strings.
     */
    private fun mapProgressBar(progress: MarketingEventOverviewResponse.ProgressBar?) =
        MarketingEvent.ProgressBar(
            text = progress?.text.orEmpty(),
            colors = mapColorsToTheme(progress?.colors),
            indicatorColor = mapColorsToTheme(progress?.indicatorColors)
        )

    /**
     * The response's foreground primary, foreground secondary and background colours become
     * primary, secondary and background. A missing theme gives three empty strings.
     */
    private fun mapColors(theme: MarketingEventOverviewResponse.Theme?) : MarketingEvent.Theme.Colors {
        return MarketingEvent.Theme.Colors(
            primary = theme?.foregroundPrimaryColor.orEmpty(),
            secondary = theme?.foregroundSecondaryColor.orEmpty(),
            background = theme?.backgroundColor.orEmpty()
        )
    }

    /**
     * Light and dark are passed by position, so Theme's parameter order decides which slot each
     * fills. Both the bar colours and the indicator colours use this helper.
     */
    private fun mapColorsToTheme(colors: MarketingEventOverviewResponse.Colors?): MarketingEvent.Theme {
        return MarketingEvent.Theme(
            mapColors(colors?.light),
            mapColors(colors?.dark)
        )
    }

    /**
     * Shared by the top-level feedback, howItWorks and terms links and by the detail CTA lists.
     * The response text becomes title, and a null type is passed on to CtaType.fromValue as is.
     */
    private fun mapCta(responseCta: ResponseCta?) = Cta(
        title = responseCta?.text.orEmpty(),
        url = responseCta?.url.orEmpty(),
        type = CtaType.fromValue(responseCta?.type))
}
