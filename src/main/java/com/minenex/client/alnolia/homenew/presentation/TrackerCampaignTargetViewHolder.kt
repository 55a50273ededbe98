/*
 * Binds one home-list tracker campaign item by tinting and animating a progress tracker, loading
 * the hero and footer images, and showing the description and end date. The child views are looked
 * up once when the holder is created and reused on every bind. Clicking the item opens the tracker
 * campaign screen for the bound event id.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType

import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme
import alnolia.client.minenex.com.campaign.presentation.ui.Size
import alnolia.client.minenex.com.campaign.presentation.ui.TargetTrackerConfigurations
import alnolia.client.minenex.com.campaign.presentation.ui.TargetTrackerView
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerCampaignActivity

class TrackerCampaignTargetViewHolder(
    itemView: View,
    private val imageLoader: NectarImageLoader
) : HomeViewHolder(itemView) {

    /**
     * Resolved once per holder, so bind only updates existing views and never searches the layout
     * again.
     */
    private val target = itemView.findViewById<TargetTrackerView>(R.id.target)
    private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
    private val footerImageView = itemView.findViewById<ImageView>(R.id.footerImageView)
    private val descriptionTextView = itemView.findViewById<TextView>(R.id.description)
    private val dateTextView = itemView.findViewById<TextView>(R.id.date)

    fun bind(data: HomeListDisplayType.TrackerCampaignTarget) {
        // The tag is set before the null check, so it reflects the pod state even when there is no
        // target to draw.
        target.tag = data.podDisplayData.state
        val dataTarget = data.podDisplayData.target
        // Without a target, no other view is updated and no click listener is set.
        if (dataTarget != null) {
            // Any theme not matched below, yellow or otherwise, falls back to the yellow-on-white
            // configuration.
            val configuration = when (dataTarget.colorTheme) {
                DomainTheme.COREPURPLE -> TargetTrackerConfigurations.getConfigurationForPurpleOnWhite(Size.LARGE, itemView.context)
                DomainTheme.RED -> TargetTrackerConfigurations.getConfigurationForRedOnWhite(Size.LARGE, itemView.context)
                DomainTheme.GREEN -> TargetTrackerConfigurations.getConfigurationForGreenOnWhite(Size.LARGE, itemView.context)
                else -> TargetTrackerConfigurations.getConfigurationForYellowOnWhite(Size.LARGE, itemView.context)
            }

            // Progress as a percentage of the target units
            val value = (dataTarget.completedUnits.toFloat() / dataTarget.targetUnits) * 100f

            target.configuration = configuration
            // Each target unit becomes one step on the tracker, so a target of 4 units draws 4
            // steps.
            target.steps = dataTarget.targetUnits
            // The value comes from the ratio of completed to target units: 3 of 4 units gives 0.75
            // times 100, which is 75f. The animation always starts from zero, so every rebind
            // replays it.
            target.animateProgressTo(0f, value, 300)

            footerImageView.loadImg(imageLoader, data.podDisplayData.footerImageUrl, R.color.transparent)
            imageView.loadImg(imageLoader, data.podDisplayData.heroImageUrl, R.color.transparent)
            imageView.contentDescription = data.podDisplayData.heroImageAltText
            descriptionTextView.applyHtmlText(dataTarget.description)
            dateTextView.text = dataTarget.endDate

            // Each bind replaces the listener, so a click always uses the event id of the latest
            // bound data.
            itemView.setOnClickListener {
                TrackerCampaignActivity.start(itemView.context, data.podDisplayData.eventId)
            }
        }
    }
}
