/*
 * Decides what follows a progress update. When progress equals total, it resets and shows the
 * view's wave animation with the scheme's fill image, and defers onComplete to a
 * WaveCompletionListener. Otherwise onComplete runs at once.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.view.View

internal class ProgressCompletionAction(
    private val progress: Int,
    private val total: Int,
    private val view: BoostOverviewView,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (progress == total) {
            view.waveAnimation.resetWave()
            view.waveAnimation.visibility = View.VISIBLE
            view.waveAnimation.startWaveAnimation(
                imageUrl = view.colorScheme.waveFillImageUrl,
                endListener = WaveCompletionListener(view, onComplete)
            )
        } else {
            onComplete.invoke()
        }
    }
}
