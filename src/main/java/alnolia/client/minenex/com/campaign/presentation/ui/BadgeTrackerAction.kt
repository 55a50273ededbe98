/*
 * Runs as an action: equal start and end values restart the badge overview's wave, with onComplete
 * called by its end listener; otherwise onComplete runs at once.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.view.View

internal class BadgeTrackerAction(
  val startValue: Int,
  val endValue: Int,
  private val badgeOverview: BadgeOverviewView,
  val onComplete: () -> Unit
) : () -> Unit {
  override fun invoke() {
    if (startValue == endValue) {
      badgeOverview.apply {
        waveAnimation.resetWave()
        waveAnimation.visibility = View.VISIBLE
        waveAnimation.startWaveAnimation(colorScheme.waveImageUrl, BadgeWaveEndListener(badgeOverview, onComplete))
      }
    } else {
      onComplete.invoke()
    }
  }
}
