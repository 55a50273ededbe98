package alnolia.client.minenex.com.campaign.presentation.ui

internal class WaveCompletionListener(
    private val view: BoostOverviewView,
    private val onComplete: () -> Unit
) : WaveAnimation.Listener {
    /**
     * Applies the scheme's final colours and fades the wave over 150 ms. onComplete runs at once
     * and does not wait for the fade to finish.
     */
    override fun onAnimationEnd() {
        view.apply {
            setBackgroundColor(colorScheme.backgroundColor)
            waveAnimation.animate().alpha(0f).setDuration(150)
            trackerView.bindConfiguration(colorScheme.trackerConfiguration)
            bonusText.setTextColor(colorScheme.trackerConfiguration.textColor)
            progressText.setTextColor(colorScheme.trackerConfiguration.textColor)
            totalText.setTextColor(colorScheme.trackerConfiguration.textColor)
        }
        onComplete.invoke()
    }
}
