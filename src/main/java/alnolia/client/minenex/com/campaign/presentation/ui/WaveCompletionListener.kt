/*
 * When the wave fill ends, switches the BoostOverviewView to its alternative colours: background,
 * ring configuration and the bonus, progress and total texts. The wave starts a 150 ms fade-out,
 * and onComplete is called straight away rather than after the fade.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

internal class WaveCompletionListener(
    private val view: BoostOverviewView,
    private val onComplete: () -> Unit
) : WaveAnimation.WaveEndListener {
    override fun onAnimationEnd() {
        view.apply {
            setBackgroundColor(colorScheme.altBackground)
            waveAnimation.animate().alpha(0f).setDuration(150)
            trackerView.setConfiguration(colorScheme.altConfiguration)
            bonusText.setTextColor(colorScheme.altConfiguration.textColor)
            progressText.setTextColor(colorScheme.altConfiguration.textColor)
            totalText.setTextColor(colorScheme.altConfiguration.textColor)
        }
        onComplete.invoke()
    }
}
