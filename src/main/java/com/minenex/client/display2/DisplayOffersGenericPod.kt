/*
 * Describes an offers pod whose body is a list of offer image URLs, alongside the shared
 * ClickedItemModel fields. The superclass call ends with three nulls, in the slots where
 * DisplayMarketingEventPod passes endDate, challengeStates and podDisplayData.
 */
package com.minenex.client.display2

import com.minenex.client.display.CampaignPodDisplayData
import com.minenex.client.display2.ClickedItemModel.PodFooter
import com.minenex.client.display2.ClickedItemModel.RgbColour

/**
 * podDisplayData defaults to null, but the parameters after it have no defaults. A caller can
 * therefore leave it out only by passing the later arguments by name. offerImageUrls is never
 * passed to ClickedItemModel.
 */
internal data class DisplayOffersGenericPod(
    override val id: String,
    override val notificationCount: Int,
    override val clickUrl: String,
    override val podDisplayData: CampaignPodDisplayData? = null,
    override val accessibilityText: String?,
    override val headerTitle: String,
    override val headerSubtitle: String,
    override val logoUrl: String,
    override val logoAltText: String?,
    override val headerTheme: RgbColour,
    override val bodyTheme: RgbColour,
    override val eventId: String?,
    override val footer: PodFooter,
    val offerImageUrls: List<String>
) : ClickedItemModel(
    notificationCount, footer, headerTheme, bodyTheme, id, logoUrl, logoAltText,
    headerTitle,
    headerSubtitle,
    accessibilityText,
    clickUrl,
    eventId,
    null, null, null
)
