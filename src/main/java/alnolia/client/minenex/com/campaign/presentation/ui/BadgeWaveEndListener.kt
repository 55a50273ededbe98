/*
 * Handles the wave's end: it applies the color scheme's background, starts a 150 ms wave fade-out,
 * recolors the tracker and its three texts, then calls onFinished without waiting for the fade.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

class BadgeWaveEndListener(
  private val badgeOverview: BadgeOverviewView,
  private val onFinished: () -> Unit
) : WaveAnimation.WaveEndListener {

  override fun onAnimationEnd() {
    badgeOverview.apply {
      setBackgroundColor(colorScheme.backgroundColor)
      waveAnimation.animate().alpha(0f).duration = 150L

      trackerView.setConfiguration(colorScheme.trackerConfiguration)
      bonusText.setTextColor(colorScheme.trackerConfiguration.textColor)
      progressText.setTextColor(colorScheme.trackerConfiguration.textColor)
      totalText.setTextColor(colorScheme.trackerConfiguration.textColor)

      onFinished()
    }
  }
}
