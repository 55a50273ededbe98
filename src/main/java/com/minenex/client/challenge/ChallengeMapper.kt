/*
 * Turns a nullable MarketingEvent into the display model for a challenge campaign overview.
 * mapChallenges builds an ordered list: a message from the title, a summary from the subtitle,
 * then either option pods or challenge cards, then feedback and terms entries. It wraps that list
 * with the event name and the how-it-works, feedback and terms values. Each challenge card embeds
 * a DetailDisplayData built by the companion's buildItem, so a card and its detail come from the
 * same challenge in one pass. Card progress-bar colours go through the injected ColorResolver,
 * while detail progress-bar colours are parsed directly with Color.parseColor.
 */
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
import com.minenex.client.feedback.challengeStateIcon
import com.minenex.client.feedback.challengeStateText

/**
 * themeColorMapper supplies every card progress-bar colour. Each colour is resolved from a colour
 * resource id together with the campaign's light and dark colour strings, and the result is then
 * converted with parseComposeColor.
 */
class ChallengeMapper(
    private val themeColorMapper: ColorResolver,
    private val detail: ChallengeDetail
) {

    /**
     * A null event still produces a result. Every string falls back to empty, and the list holds
     * only the message, summary, feedback and terms entries, in that order.
     */
    fun mapChallenges(event: MarketingEvent?): ChallengeCampaignOverviewDisplayData {
        // These aren't displayed on the screen, just forwarded
        val name = event?.name ?: ""
        // The how-it-works title and URL end up in the result's howItWorks and url fields, and the
        // feedback URL ends up in feedbackUrl. The terms title and URL are read here and read
        // again for the TermsDisplayData entry further down.
        val feedbackActionName = event?.howItWorks?.title ?: ""
        val feedbackActionLink = event?.feedback?.url ?: ""
        val termsTitle = event?.terms?.title ?: ""
        val termsLink = event?.terms?.url ?: ""
        val conversionLink = event?.howItWorks?.url ?: ""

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
                        // Each option becomes one pod, and its nested details reuse the option's
                        // id. Each CTA's url is copied into the link field.
                        options.map { option ->
                            OptionPodDisplayData(
                                id = option.optionId,
                                header = option.lineOne,
                                subHeader = option.lineTwo,
                                pointsValue = option.lineThree,
                                enabled = option.enabled,
                                optionDetails =
                                    OptionPodDisplayData.OptionDetailsDisplayData(
                                        id = option.optionId,
                                        leftHeader = option.details.leftLineOne,
                                        leftSubHeader = option.details.leftLineTwo,
                                        rightHeader = option.details.rightLineOne,
                                        title = option.details.title,
                                        rightSubHeader = option.details.rightLineTwo,
                                        imageUrl = option.details.imageUrl,
                                        imageAltText = option.details.imageAltText,
                                        description = option.details.description,
                                        updatedBalance = option.details.updatedBalance,
                                        ctas =
                                            option.details.ctas.map {
                                                CtaDisplayData(
                                                    title = it.title,
                                                    link = it.url,
                                                    type = it.type
                                                )
                                            }
                                    )
                            )
                        }
                    } else if (event != null && event.challenges != null) {
                        // Challenge order is kept. A uiType of PROGRESS gives a card with a
                        // progress bar, and any other value, including null, gives a static card.
                        event.challenges.map { challenge ->
                            if (challenge.uiType == ChallengeUiType.PROGRESS) {
                                // Every card, whether progress or static, takes the event's id
                                // rather than a per-challenge value, so all cards from one event
                                // carry the same id. Points get a plus sign in front, so 50
                                // becomes "+50".
                                ProgressChallengeDisplayData(
                                    id = event.id,
                                    state = challenge.details.state.challengeStateText,
                                    stateIcon = challenge.details.state.challengeStateIcon,
                                    showProgress = challenge.details.state.isInProgressOrCompleted,
                                    summary = challenge.name,
                                    points = "+${challenge.points}",
                                    theme = challenge.details.theme,
                                    progressBar =
                                        with(challenge.progressBar) {
                                            // This bar is built from challenge.progressBar, while
                                            // the detail bar in buildItem comes from
                                            // challenge.details.progressBar. percent is progress
                                            // divided by objective as a float, so 3 of 4 gives
                                            // 0.75; an objective of 0 gives Infinity, or NaN when
                                            // progress is also 0. Current and max are widened to
                                            // Long with min fixed at 0, and isInverted is true
                                            // only when the indicator's light secondary colour is
                                            // non-empty.
                                            ProgressChallengeDisplayData.ProgressBar2(
                                                text =
                                                    when (challenge.details.state) {
                                                        DetailState.ACTIVE -> text
                                                        DetailState.COMPLETED -> ""
                                                        else -> ""
                                                    },
                                                backgroundColor =
                                                    themeColorMapper
                                                        .resolveColorById(
                                                            R.color.purple_lighter_30,
                                                            colors.light.background,
                                                            colors.dark.background
                                                        ).parseComposeColor(),
                                                highlightColor =
                                                    themeColorMapper
                                                        .resolveColorById(
                                                            R.color.purple_lighter,
                                                            colors.light.secondary,
                                                            colors.dark.secondary
                                                        ).parseComposeColor(),
                                                progressColor =
                                                    themeColorMapper
                                                        .resolveColorById(
                                                            R.color.nectar_purple,
                                                            colors.light.primary,
                                                            colors.dark.primary
                                                        ).parseComposeColor(),
                                                currentValue = challenge.progress.toLong(),
                                                maxValue = challenge.objective.toLong(),
                                                minValue = 0L,
                                                percent = challenge.progress / challenge.objective.toFloat(),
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
                                    detailDisplayData = buildItem(challenge, event.id, challenge.uiType)
                                )
                            } else {
                                // Static cards have no progress bar and no showProgress flag. They
                                // use the same state text, icon, points format and buildItem
                                // detail as progress cards.
                                StaticChallengeDisplayData(
                                    id = event.id,
                                    state = challenge.details.state.challengeStateText,
                                    stateIcon = challenge.details.state.challengeStateIcon,
                                    summary = challenge.name,
                                    points = "+${challenge.points}",
                                    theme = challenge.details.theme,
                                    detailDisplayData = buildItem(challenge, event.id, challenge.uiType)
                                )
                            }
                        }
                    } else {
                        // An event with neither usable options nor challenges adds no cards. Only
                        // the two fixed entries before this point and the two after it remain.
                        listOf<DisplayData>()
                    }

                // Cards sit between the summary and the feedback entry, so the message and summary
                // always come first and the feedback and terms entries always come last.
                addAll(items)
                // Only the feedback title goes into this list entry. The feedback URL reaches the
                // result only through feedbackUrl.
                add(
                    FeedbackDisplayData(
                        "",
                        event?.feedback?.title ?: ""
                    )
                )
                add(
                    TermsDisplayData(
                        terms = event?.terms?.title ?: "",
                        url = event?.terms?.url ?: ""
                    )
                )
            }

        // content is copied into a new ArrayList for overviewItems. overviewTitle takes the event
        // name, not the title shown in the message entry.
        return ChallengeCampaignOverviewDisplayData(
            overviewTitle =   name,
            overviewItems = ArrayList(content),
            howItWorks =  feedbackActionName,
            feedbackUrl = feedbackActionLink,
            url = conversionLink,
            termsCta =  termsTitle,
            termsUrl = termsLink,
        )
    }

    companion object {
        /**
         * Builds the detail-screen model for one challenge. eventId becomes its id, and uiType is
         * stored unchanged as displayType.
         */
        private fun buildItem(
            challenge: MarketingEvent.Challenge,
            eventId: String,
            uiType: ChallengeUiType?
        ): DetailDisplayData =
            DetailDisplayData(
                id = eventId,
                theme = challenge.details.theme,
                state = challenge.details.state,
                stateIcon =
                    when (challenge.details.state) {
                        // This when has no else branch, so it must cover every DetailState, and
                        // adding a state means adding a branch here. ACTIVE and COMPLETED both map
                        // to the tick drawable, and LOCKED maps to the lock drawable.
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
                displayType = uiType,
                progressBarDisplayData =
                    challenge.details.progressBar?.let {
                        // When details.progressBar is null, the detail gets a default
                        // ProgressBarDisplayData() instead. Otherwise each colour string goes
                        // through Color.parseColor, which throws IllegalArgumentException on a
                        // string it cannot parse, so a malformed colour makes the whole mapping
                        // throw.
                        val isInverted = it.indicatorColor.light.secondary.isNotEmpty()
                        // The arguments are positional: the fraction, the inverted flag, five
                        // light colours, then five dark colours. An empty indicator secondary
                        // colour falls back to the matching colors primary for both light and
                        // dark; the indicator primaries have no fallback. The fraction uses the
                        // same progress over objective formula as the card.
                        DetailDisplayData.ProgressBarDisplayData(
                            challenge.progress / challenge.objective.toFloat(),
                            isInverted,
                            Color.parseColor(it.colors.light.primary),
                            Color.parseColor(it.colors.light.secondary),
                            Color.parseColor(it.colors.light.background),
                            Color.parseColor(
                                it.indicatorColor.light.secondary
                                    .ifEmpty { it.colors.light.primary }
                            ),
                            Color.parseColor(it.indicatorColor.light.primary),
                            Color.parseColor(it.colors.dark.background),
                            Color.parseColor(it.colors.dark.secondary),
                            Color.parseColor(it.colors.dark.primary),
                            Color.parseColor(
                                it.indicatorColor.dark.secondary
                                    .ifEmpty { it.colors.dark.primary }
                            ),
                            Color.parseColor(it.indicatorColor.dark.primary),
                            isVisible = true
                        )
                    } ?: DetailDisplayData.ProgressBarDisplayData(),
                ctas =
                    challenge.details.ctas.map {
                        // Detail CTAs are mapped the same way as option CTAs, with url copied into
                        // link. A null prompt title or prompt description becomes an empty string.
                        CtaDisplayData(
                            title = it.title,
                            link = it.url,
                            type = it.type
                        )
                    },
                promptTitle = challenge.details.promptTitle ?: "",
                promptDescription = challenge.details.promptDescription ?: ""
            )
    }
}
