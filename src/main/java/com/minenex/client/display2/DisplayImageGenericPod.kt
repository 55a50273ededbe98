/*
 * Describes one display pod that adds an image URL and a subtitle to the shared ClickedItemModel
 * fields. The overridden values go to the ClickedItemModel constructor by position, so the order
 * of that call decides which slot each value fills. imageUrl and subtitle stay only on this class.
 */
package com.minenex.client.display2

import com.minenex.client.display.CampaignPodDisplayData
import com.minenex.client.display2.ClickedItemModel.PodFooter
import com.minenex.client.display2.ClickedItemModel.RgbColour

/**
 * The superclass call passes null in the two slots where DisplayMarketingEventPod passes endDate
 * and challengeStates. As a data class, its equality and copy cover all fifteen constructor
 * values.
 */
internal data class DisplayImageGenericPod(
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
    override val eventId: String?,
    override val footer: PodFooter,
    val imageUrl: String,
    val subtitle: String
) : ClickedItemModel(
    notificationCount, footer,headerTheme, bodyTheme,id, logoUrl, logoAltText, headerTitle, headerSubtitle, accessibilityText, clickUrl, eventId, null, null, podDisplayData
)
