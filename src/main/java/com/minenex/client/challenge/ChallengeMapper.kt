package com.minenex.client.challenge

import android.graphics.Color
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.color.parseComposeColor
import com.minenex.client.display.ChallengeCampaignOverviewDisplayData
import com.minenex.client.display.DetailDisplayData
import com.minenex.client.display.DisplayData
import com.minenex.client.display.FeedbackDisplayData
import com.minenex.client.display.MessageDisplayData
import com.minenex.client.display.OptionPodDisplayData
import com.minenex.client.display.ProgressChallengeDisplayData
import com.minenex.client.display.StaticChallengeDisplayData
import com.minenex.client.display.SummaryDisplayData
import com.minenex.client.display.TermsDisplayData
import com.minenex.client.feedback.DetailState
import com.minenex.client.feedback.MarketingEvent
import com.minenex.client.theme.ColorResolver
import com.minenex.client.ui.CtaDisplayData
import com.minenex.client.ui.getChallengeStateIcon
import com.minenex.client.ui.getChallengeStateText

/**
 * Turns a MarketingEvent into overview display data. A null event still produces message, summary,
 * feedback and terms items, all with empty text and with no cards.
 */
class ChallengeMapper(
    private val themeColorMapper: ColorResolver,
    private val detail: ChallengeDetail
) {

    /**
     * Content order is fixed: message, summary, then option or challenge cards, then feedback,
     * then terms. Every missing field becomes an empty string, so nothing passed on is null.
     */
    fun mapChallenges(event: MarketingEvent?): ChallengeCampaignOverviewDisplayData {
        // These aren't displayed on the screen, just forwarded
        val name = event?.name ?: ""
        val feedbackActionName = event?.howItWorks?.title ?: ""
        val feedbackActionLink = event?.feedback?.link ?: ""
        val termsTitle = event?.terms?.title ?: ""
        val termsLink = event?.terms?.link ?: ""
        val conversionLink = event?.howItWorks?.link ?: ""

        val content =
            buildList {
                add(
                    MessageDisplayData(
                        message = event?.title ?: ""
                    )
                )
                add(
                    SummaryDisplayData(
                        summary = event?.subtitle ?: ""
                    )
                )

                val options = event?.options
                // If options are present, use Options cards
                // otherwise show the challenge cards
                val items =
                    if (event != null && options != null && options.isNotEmpty()) {
                        // Both the pod and its details use the option's own optionId as eventId,
                        // not the event's eventId.
                        options.map { option ->
                            OptionPodDisplayData(
                                eventId = option.optionId,
                                primaryLabel = option.lineOne,
                                secondaryLabel = option.lineTwo,
                                tertiaryLabel = option.lineThree,
                                ctaEnabled = option.enabled,
                                optionDetails =
                                    OptionPodDisplayData.OptionDetailsDisplayData(
                                        eventId = option.optionId,
                                        primaryLabel = option.details.leftLineOne,
                                        secondaryLabel = option.details.leftLineTwo,
                                        tertiaryLabel = option.details.rightLineOne,
                                        optionDescription = option.details.title,
                                        detailsHeader = option.details.rightLineTwo,
                                        imageUrl = option.details.imageUrl,
                                        imageAltText = option.details.imageAltText,
                                        description = option.details.description,
                                        restrictions = option.details.updatedBalance,
                                        conversionCtas =
                                            option.details.ctas.map {
                                                CtaDisplayData(
                                                    title = it.title,
                                                    link = it.link,
                                                    type = it.type
                                                )
                                            }
                                    )
                            )
                        }
                    } else if (event != null && event.challenges != null) {
                        // A PROGRESS uiType gets a card with a progress bar, and any other uiType
                        // gets a static card. Every card here shares the event's eventId.
                        event.challenges.map { challenge ->
                            if (challenge.uiType == ChallengeUiType.PROGRESS) {
                                // pointInfo prefixes the points with a plus sign, so 50 becomes
                                // "+50". isSmall follows whether the state is in progress or
                                // completed.
                                ProgressChallengeDisplayData(
                                    eventId = event.eventId,
                                    stateText = getChallengeStateText(challenge.details.state),
                                    stateIcon = getChallengeStateIcon(challenge.details.state),
                                    isSmall = challenge.details.state.isInProgressOrCompleted,
                                    mainInfo = challenge.name,
                                    pointInfo = "+${challenge.points}",
                                    colorTheme = challenge.details.colorTheme,
                                    progressBar =
                                        with(challenge.progressBar) {
                                            // Colours and text here come from
                                            // challenge.progressBar, while buildItem reads
                                            // details.progressBar. Each colour resolves from a
                                            // fallback resource plus light and dark strings.
                                            // progress is a float ratio, so 3 of 4 gives 0.75.
                                            // isInverted checks only the light secondary colour.
                                            ProgressChallengeDisplayData.ProgressBar2(
                                                progressText =
                                                    when (challenge.details.state) {
                                                        // Only ACTIVE shows the bar text. Every other state
                                                        // shows blank.
                                                        DetailState.ACTIVE -> text
                                                        DetailState.COMPLETED -> ""
                                                        else -> ""
                                                    },
                                                backgroundColor =
                                                    themeColorMapper
                                                        .resolveColorById(
                                                            R.color.purple_lighter_30,
                                                            colors.light.base,
                                                            colors.dark.base
                                                        ).parseComposeColor(),
                                                highlightColor =
                                                    themeColorMapper
                                                        .resolveColorById(
                                                            R.color.purple_lighter,
                                                            colors.light.highlight,
                                                            colors.dark.highlight
                                                        ).parseComposeColor(),
                                                progressColor =
                                                    themeColorMapper
                                                        .resolveColorById(
                                                            R.color.nectar_purple,
                                                            colors.light.accent,
                                                            colors.dark.accent
                                                        ).parseComposeColor(),
                                                progress = challenge.progress / challenge.objective.toFloat(),
                                                currentLevelIconColor =
                                                    themeColorMapper
                                                        .resolveColorById(
                                                            R.color.nectar_purple,
                                                            indicatorColor.light.secondary,
                                                            indicatorColor.dark.secondary
                                                        ).parseComposeColor(),
                                                isInverted = indicatorColor.light.secondary.isNotEmpty()
                                            )
                                        },
                                    detailsDisplayData = buildItem(challenge, event.eventId, challenge.uiType)
                                )
                            } else {
                                // Static cards have no progress bar and no isSmall flag.
                                StaticChallengeDisplayData(
                                    eventId = event.eventId,
                                    stateText = getChallengeStateText(challenge.details.state),
                                    stateIcon = getChallengeStateIcon(challenge.details.state),
                                    mainInfo = challenge.name,
                                    pointInfo = "+${challenge.points}",
                                    colorTheme = challenge.details.colorTheme,
                                    detailsDisplayData = buildItem(challenge, event.eventId, challenge.uiType)
                                )
                            }
                        }
                    } else {
                        // With neither options nor challenges, no cards are added, but the
                        // surrounding items still appear.
                        listOf<DisplayData>()
                    }

                // The cards sit between the summary and the feedback items.
                addAll(items)
                add(
                    FeedbackDisplayData(
                        title = event?.feedback?.title ?: ""
                    )
                )
                add(
                    TermsDisplayData(
                        title = event?.terms?.title ?: "",
                        link = event?.terms?.link ?: ""
                    )
                )
            }

        // The terms title and link appear both here and inside TermsDisplayData in content.
        return ChallengeCampaignOverviewDisplayData(
            title =   name,
            displayData = content,
            enterChallengeTitle =  feedbackActionName,
            enterChallengeLink = feedbackActionLink,
            enterConversionName = conversionLink,
            termsTitle =  termsTitle,
            termsLink = termsLink,
        )
    }

    companion object {
        /**
         * Builds the detail view for one challenge. A null promptTitle or promptDescription
         * becomes an empty string.
         */
        private fun buildItem(
            challenge: MarketingEvent.Challenge,
            eventId: String,
            uiType: ChallengeUiType
        ): DetailDisplayData =
            DetailDisplayData(
                eventId = eventId,
                colorTheme = challenge.details.colorTheme,
                state = challenge.details.state,
                stateIcon =
                    when (challenge.details.state) {
                        // This when has no else branch, so adding a DetailState constant fails
                        // compilation until it is handled here. ACTIVE and COMPLETED share the
                        // tick icon.
                        DetailState.ACTIVE -> R.drawable.ic_challenge_tick
                        DetailState.COMPLETED -> R.drawable.ic_challenge_tick
                        DetailState.LOCKED -> R.drawable.ic_challenge_lock
                    },
                header = challenge.details.header,
                title = challenge.details.title,
                image = challenge.details.image,
                imageAltText = challenge.details.imageAltText,
                progressText = challenge.details.progressText,
                subtitle = challenge.details.subtitle,
                description = challenge.details.description,
                type = uiType,
                progressBarData =
                    challenge.details.progressBar?.let {
                        // Only the light secondary colour decides inversion. An empty secondary
                        // colour falls back to accent in each theme. Without details.progressBar,
                        // the default ProgressBarDisplayData is used.
                        val isInverted = it.indicatorColor.light.secondary.isNotEmpty()
                        // The arguments are positional, and the light order (accent, highlight,
                        // base) differs from the dark order (base, highlight, accent).
                        // Color.parseColor throws IllegalArgumentException on any unparsable
                        // string, including an empty primary colour.
                        DetailDisplayData.ProgressBarDisplayData(
                            challenge.progress / challenge.objective.toFloat(),
                            isInverted,
                            Color.parseColor(it.colors.light.accent),
                            Color.parseColor(it.colors.light.highlight),
                            Color.parseColor(it.colors.light.base),
                            Color.parseColor(
                                it.indicatorColor.light.secondary
                                    .ifEmpty { it.colors.light.accent }
                            ),
                            Color.parseColor(it.indicatorColor.light.primary),
                            Color.parseColor(it.colors.dark.base),
                            Color.parseColor(it.colors.dark.highlight),
                            Color.parseColor(it.colors.dark.accent),
                            Color.parseColor(
                                it.indicatorColor.dark.secondary
                                    .ifEmpty { it.colors.dark.accent }
                            ),
                            Color.parseColor(it.indicatorColor.dark.primary),
                            shouldShowBar = true
                        )
                    } ?: DetailDisplayData.ProgressBarDisplayData(),
                actions =
                    challenge.details.ctas.map {
                        // CTAs map one to one and keep their order.
                        CtaDisplayData(
                            title = it.title,
                            link = it.link,
                            type = it.type
                        )
                    },
                promptTitle = challenge.details.promptTitle ?: "",
                promptDescription = challenge.details.promptDescription ?: ""
            )
    }
}
