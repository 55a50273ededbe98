/*
 * Runs when the completion wave on a TargetOverviewView ends. It switches that view to its
 * completed look, then calls onComplete last.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

internal class TargetOverviewAnimationListener(private val targetView: TargetOverviewView,
        private val onComplete: () -> Unit) : WaveAnimation.WaveEndListener {
    override fun onAnimationEnd() {
        targetView.setBackgroundColor(targetView.colorScheme.altBackground)

        // animate() starts on its own and fades the wave out over 150 ms, while the rest of the
        // styling applies at once.
        targetView.waveAnimation.animate()
                .alpha(0f)
                .setDuration(150L)

        targetView.trackerView.configuration = targetView.colorScheme.altConfiguration
        targetView.progressText.isInvisible = true
        targetView.completedText.isVisible = true

        // Shows the total on both sides, for example "8/8".
        targetView.completedText.text = String.format("%d/%d", targetView.total, targetView.total)
        targetView.trackerView.setShowDot(false)
        targetView.bonusText.isVisible = true
        targetView.bonusText.setTextColor(targetView.colorScheme.altConfiguration.textColor)

        onComplete()
    }
}
