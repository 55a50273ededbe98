package com.minenex.client.landinganim

import android.view.View
import com.minenex.client.alnolia.landing.ui.LandingActivity

internal class DelayedClickTask(
    private val activity: LandingActivity
) : Runnable {
    /**
     * Acts as if the user tapped the existing-customer (log in) button.
     */
    override fun run() {
        val skipButton: View = activity.binding.existingUserButton

        // The button is made clickable before the programmatic click.
        skipButton.isClickable = true
        skipButton.performClick()
    }
}
