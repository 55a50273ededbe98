package com.minenex.client.landinganim

import android.view.View
import android.widget.Button
import com.minenex.client.alnolia.landing.ui.LandingActivity

internal class DelayedClickTask(
    private val activity: LandingActivity
) : Runnable {
    /**
     * Acts as if the user tapped the skip-animation button.
     */
    override fun run() {
        val skipButton: View = activity.binding.btnSkipAnim as Button

        // The button is made clickable before the programmatic click.
        skipButton.isClickable = true
        skipButton.performClick()
    }
}
