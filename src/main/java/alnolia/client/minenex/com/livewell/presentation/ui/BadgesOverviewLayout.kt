/*
 * Shows up to six badges in fixed slots of an inflated layout and opens a details screen when one
 * is tapped. setData walks the list in order, picks a slot by index, then picks one of three
 * states and hands off to the matching show method. Each show method sets the slot's look through
 * BadgeOverviewItem and installs a click listener that forwards the badge's fields to
 * openBadgeDetails, which starts BadgeDetailsActivity. The layout is inflated in init because
 * setData finds the slots by id on each call.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.livewell.R
import alnolia.client.minenex.com.livewell.presentation.model.LiveWellDisplayData

class BadgesOverviewLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the inflated views directly to this FrameLayout, so findViewById on this view
        // can reach the six badge slots.
        LayoutInflater.from(context).inflate(R.layout.layout_badges_overview, this, true)
    }

    fun setData(data: List<LiveWellDisplayData.DisplayBadge>, imageLoader: NectarImageLoader) {
        // Only slots with a matching list entry are touched: a three-item list updates slots 1 to
        // 3 and leaves slots 4 to 6 as they were, and an empty list changes nothing.
        data.forEachIndexed { index, displayBadge ->
            val badgeItem = when (index) {
                0 -> findViewById<BadgeOverviewItem>(R.id.badge1Container)
                1 -> findViewById<BadgeOverviewItem>(R.id.badge2Container)
                2 -> findViewById<BadgeOverviewItem>(R.id.badge3Container)
                3 -> findViewById<BadgeOverviewItem>(R.id.badge4Container)
                // Indexes 5 and above all map to the sixth slot, so with seven badges the seventh
                // overwrites the sixth one's state and click listener.
                4 -> findViewById<BadgeOverviewItem>(R.id.badge5Container)
                else -> findViewById<BadgeOverviewItem>(R.id.badge6Container)
            }

            when {
                // Completion is checked first, so a complete badge shows as complete even when its
                // progress is 0; only incomplete badges are split into inactive (progress 0) and
                // active.
                data[index].isComplete -> {
                    showCompleteBadge(badgeItem, displayBadge, imageLoader)
                }
                data[index].progress == 0 -> {
                    showInactiveBadge(badgeItem, displayBadge, imageLoader)
                }
                else -> {
                    showActiveBadge(badgeItem, displayBadge, imageLoader)
                }
            }
        }
    }

    private fun showInactiveBadge(badgeItem: BadgeOverviewItem, displayBadge: LiveWellDisplayData.DisplayBadge, imageLoader: NectarImageLoader) {
        badgeItem.setStateInactive(
            imageLoader,
            displayBadge.images.mediumImageUrl,
            displayBadge.pointsOnComplete
        )
        badgeItem.apply {
            // Calling setData again replaces this slot's earlier click listener, since a view
            // holds one at a time.
            setOnClickListener {
                // The literal 0 for progress matches displayBadge.progress, because this path is
                // only taken when progress is 0.
                openBadgeDetails(
                    displayBadge.colorTheme,
                    displayBadge.title,
                    displayBadge.description,
                    displayBadge.images.largeImageUrl,
                    displayBadge.images.largeImageShadowUrl,
                    displayBadge.pointsOnComplete,
                    0,
                    displayBadge.total
                )
            }
        }
    }

    private fun showActiveBadge(badgeItem: BadgeOverviewItem, displayBadge: LiveWellDisplayData.DisplayBadge, imageLoader: NectarImageLoader) {
        badgeItem.setStateActive(
            imageLoader,
            displayBadge.colorTheme,
            displayBadge.images.mediumImageUrl,
            displayBadge.pointsOnComplete,
            displayBadge.progress,
            displayBadge.total
        )
        badgeItem.apply {
            setOnClickListener {
                openBadgeDetails(
                    displayBadge.colorTheme,
                    displayBadge.title,
                    displayBadge.description,
                    displayBadge.images.largeImageUrl,
                    displayBadge.images.largeImageShadowUrl,
                    displayBadge.pointsOnComplete,
                    displayBadge.progress,
                    displayBadge.total
                )
            }
        }
    }

    private fun showCompleteBadge(badgeItem: BadgeOverviewItem, displayBadge: LiveWellDisplayData.DisplayBadge, imageLoader: NectarImageLoader) {
        badgeItem.setStateComplete(
            imageLoader,
            displayBadge.colorTheme,
            displayBadge.images.mediumImageUrl,
            displayBadge.pointsOnComplete
        )
        badgeItem.apply {
            setOnClickListener {
                openBadgeDetails(
                    displayBadge.colorTheme,
                    displayBadge.title,
                    displayBadge.description,
                    displayBadge.images.largeImageUrl,
                    displayBadge.images.largeImageShadowUrl,
                    displayBadge.pointsOnComplete,
                    displayBadge.progress,
                    displayBadge.total
                )
            }
        }
    }

    // Forwards every parameter unchanged to BadgeDetailsActivity.start along with this view's
    // context; the three show methods pass all eight arguments.
    private fun openBadgeDetails(
        colorTheme: LiveWellDisplayData.BadgeColorTheme,
        title: String,
        description: String,
        imageUrl: String,
        shadowUrl: String,
        pointsOnComplete: Int,
        progress: Int = 10,
        total: Int = 0
    ) {
        BadgeDetailsActivity.start(
            context,
            colorTheme,
            title,
            description,
            imageUrl,
            shadowUrl,
            pointsOnComplete,
            progress,
            total
        )
    }
}
