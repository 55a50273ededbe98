/*
 * Holds the values shown for one campaign pod: its event id, state, image URLs and alt text, plus
 * opt-in and target sections that may each be null.
 */
package alnolia.client.minenex.com.campaign.presentation.model

import alnolia.client.minenex.com.campaign.domain.model.DomainTheme
import alnolia.client.minenex.com.campaign.domain.model.PodState

data class CampaignPodDisplayData(
    val eventId: String,
    val state: PodState,
    val footerImageUrl: String,
    val heroImageUrl: String,
    val heroImageAltText: String,
    val optIn: OptInDisplayData?,
    val target: DisplayTarget?
) {
    /**
     * Target details nested in the pod, pairing the target and completed unit counts with a theme,
     * points and an end date string.
     */
    data class DisplayTarget(
        val description: String,
        val targetUnits: Int,
        val completedUnits: Int,
        val colorTheme: DomainTheme,
        val points: Int,
        val endDate: String
    )
}
