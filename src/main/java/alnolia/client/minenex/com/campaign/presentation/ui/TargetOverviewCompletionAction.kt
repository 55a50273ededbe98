/*
 * Callback run when a target's progress animation finishes. If index equals total, it plays the
 * completion wave and passes onComplete to the wave's end listener; otherwise it calls onComplete
 * at once.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import androidx.core.view.isInvisible

internal class TargetOverviewCompletionAction(private val index: Int, private val total: Int,
        private val targetView: TargetOverviewView,
        private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (index == total) {
            targetView.waveAnimation.resetWave()
            targetView.waveAnimation.isInvisible = false

            targetView.waveAnimation.startWave(
                    targetView.colorScheme.waveStyle,
                    TargetOverviewAnimationListener(targetView, onComplete)
            )
        } else {
            onComplete()
        }
    }
}
