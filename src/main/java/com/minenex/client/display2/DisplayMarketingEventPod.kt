/*
 * Describes a marketing event pod. Besides the shared header, theme, footer and event fields, it
 * holds body text, subtitle styles and alignment, an optional call-to-action label with its
 * colour, and optional progress bar data. It overrides endDate and challengeStates and hands them
 * to ClickedItemModel, filling slots that DisplayImageGenericPod and DisplayOffersGenericPod leave
 * null.
 */
package com.minenex.client.display2

import com.minenex.client.display.CampaignPodDisplayData
import com.minenex.client.display2.ClickedItemModel.PodFooter
import com.minenex.client.display2.ClickedItemModel.RgbColour

/**
 * footer is declared before eventId here, unlike in the other pods. This matters only to callers
 * that pass arguments by position, because the superclass call keeps the usual order.
 */
internal data class DisplayMarketingEventPod(
    override val id: String,
    override val notificationCount: Int,
    override val clickUrl: String,
    override val podDisplayData: CampaignPodDisplayData?,
    override val accessibilityText: String?,
    override val headerTitle: String,
    override val headerSubtitle: String,
    override val logoUrl: String,
    override val logoAltText: String?,
    override val headerTheme: RgbColour,
    override val bodyTheme: RgbColour,
    override val footer: PodFooter,
    override val eventId: String?,
    val bodyTitle: String,
    val bodySubtitle: String,
    val description: String,
    val subtitleStyles: List<SubtitleStyle>,
    val subtitleAlignment: TextAlignment,
    override val challengeStates: List<DisplayTarget>,
    override val endDate: String?,
    val ctaText: String?,
    val ctaTheme: RgbColour,
    val progressBar: ProgressBarDisplayData?
) : ClickedItemModel(
    notificationCount, footer,headerTheme, bodyTheme,id, logoUrl, logoAltText, headerTitle, headerSubtitle, accessibilityText, clickUrl, eventId, endDate, challengeStates, podDisplayData
) {

    /**
     * Groups a progress value with the colours for its bar and its indicator. A null progressBar
     * means the pod carries no progress data.
     */
    data class ProgressBarDisplayData (
        val progress: Float,
        val progressColors: RgbColour,
        val progressIndicatorColors: RgbColour
    )
}
