/*
 * Passes each target click from a TargetAdapter, unchanged, to the carousel layout's
 * onTargetClick.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import com.minenex.client.display.DisplayTarget
import com.minenex.client.overview.TargetAdapter

internal class CarouselDataListener(private val carousel: TargetsCarouselLayout) :
        TargetAdapter.TargetClickListener {

    override fun onTargetClick(data: DisplayTarget) {
        carousel.onTargetClick(data)
    }
}
