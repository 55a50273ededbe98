/*
 * Declares the three badge states a campaign overview item can show: inactive, active and
 * complete. Each state is drawn from a badge's display data using the given image loader.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.campaign.presentation.model.CampaignOverviewDisplayData

interface OverViewItem {
    fun setStateInactive(nectarImageLoader: NectarImageLoader, data: CampaignOverviewDisplayData.DisplayBadge)
    fun setStateActive(nectarImageLoader: NectarImageLoader, data: CampaignOverviewDisplayData.DisplayBadge)
    fun setStateComplete(nectarImageLoader: NectarImageLoader, data: CampaignOverviewDisplayData.DisplayBadge)
}
