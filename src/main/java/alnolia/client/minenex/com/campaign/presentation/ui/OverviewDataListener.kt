/*
 * Passes each target click from a TargetAdapter, unchanged, to the overview layout's
 * onTargetClick.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import com.minenex.client.display.DisplayTarget
import com.minenex.client.overview.TargetAdapter

internal class OverviewDataListener(private val overview: TargetsOverviewLayout) :
        TargetAdapter.TargetClickListener {

    override fun onTargetClick(data: DisplayTarget) {
        overview.onTargetClick(data)
    }
}
