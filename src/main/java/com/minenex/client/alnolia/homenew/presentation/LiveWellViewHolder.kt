/*
 * A home-list row holding three target tracker views. Binding styles them yellow/large,
 * green/medium and purple/small, sets each one's progress, starts its animation and makes a tap on
 * the row open LiveWellActivity.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.content.Intent
import android.view.View
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import alnolia.client.minenex.com.livewell.presentation.ui.LiveWellActivity
import alnolia.client.minenex.com.livewell.presentation.ui.Size
import alnolia.client.minenex.com.livewell.presentation.ui.TargetTrackerConfigurations
import alnolia.client.minenex.com.livewell.presentation.ui.TargetTrackerView

class LiveWellViewHolder(itemView: View) : HomeViewHolder(itemView) {
    /**
     * The three views are looked up once, when the holder is created, so every bind reuses the
     * same references.
     */
    private val targetTrackerView1: TargetTrackerView = itemView.findViewById(R.id.challengeProgressView1)
    private val targetTrackerView2: TargetTrackerView = itemView.findViewById(R.id.challengeProgressView2)
    private val targetTrackerView3: TargetTrackerView = itemView.findViewById(R.id.challengeProgressView3)

    fun bind(data: HomeListDisplayType.LiveWell) {
        targetTrackerView1.setConfiguration(
            TargetTrackerConfigurations.getConfigurationForYellowOnWhite(
                Size.LARGE,
                itemView.context
            )
        )
        targetTrackerView2.setConfiguration(
            TargetTrackerConfigurations.getConfigurationForGreenOnWhite(
                Size.MEDIUM,
                itemView.context
            )
        )
        targetTrackerView3.setConfiguration(
            TargetTrackerConfigurations.getConfigurationForPurpleOnWhite(
                Size.SMALL,
                itemView.context
            )
        )

        // Each view's progress is set to the first value passed to animateProgressTo. View 1 uses
        // 30 and 100 with 6000L, view 2 uses 58 and 70 with 8000L, and view 3 uses 25 and 87.5
        // with 10_000L.
        targetTrackerView1.progress = 30f
        targetTrackerView1.animateProgressTo(30f, 100f, 6000L)
        targetTrackerView2.progress = 58f
        targetTrackerView2.animateProgressTo(58f, 70f, 8000L)
        targetTrackerView3.progress = 25f
        targetTrackerView3.animateProgressTo(25f, 87.5f, 10_000L)
        // setOnClickListener replaces any earlier listener, so binding the holder again does not
        // stack handlers. The intent is started from the row view's own context.
        itemView.setOnClickListener {
            itemView.context.startActivity(
                Intent(
                    itemView.context,
                    LiveWellActivity::class.java
                )
            )
        }
    }
}
