package com.minenex.client.display2

import com.minenex.client.display.CampaignPodDisplayData
import com.minenex.client.ui.EmptyHolder
import com.minenex.client.ui.PartnerOfferImage
import java.util.Date

/**
 * A home pod as the home feed shows it. The Display*Pod classes pass their fields up in this order.
 */
sealed class ClickedItemModel(
    open val notificationCount: Int,
    open val footer: PodFooter,
    open val headerTheme: RgbColour,
    open val bodyTheme: RgbColour,
    open val id: String,
    open val logoUrl: String,
    open val logoAltText: String?,
    open val headerTitle: String,
    open val headerSubtitle: String,
    open val accessibilityText: String?,
    open val clickUrl: String,
    open val eventId: String?,
    open val endDate: String? = null,
    open val challengeStates: List<DisplayTarget>? = null,
    open val podDisplayData: CampaignPodDisplayData?,
) : EmptyHolder() {

    /** One colour set of a pod part, resolved for the current theme. */
    data class RgbColour(val background: Int, val text: Int, val border: Int)

    /** The pod's footer: the campaign's countdown and the partners' logos. */
    data class PodFooter(
        val countdownColours: RgbColour,
        val logos: List<PartnerOfferImage>,
        val background: RgbColour,
        val endDate: Date,
        val state: State,
    ) {
        enum class State { ACTIVE, LIMITED, GONE }
    }
}
