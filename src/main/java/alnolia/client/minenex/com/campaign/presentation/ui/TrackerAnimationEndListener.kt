/*
 * Finishes a tracker's progress animation. When endValue equals targetValue, the tick pops in,
 * scaling up from half size with overshoot and fading in, all over 500 ms. onComplete runs in
 * every case, right after the tick animation starts rather than after it ends.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

class TrackerAnimationEndListener(
  private val endValue: Int,
  private val targetValue: Int,
  private val view: TrackerView,
  private val onComplete: () -> Unit
) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    if (endValue == targetValue) {
      val tick = TrackerView.getTickView(view)
      val animatorSet = AnimatorSet()
      // Alpha is zeroed before the tick becomes visible so it does not flash at full opacity
      // before fading in.
      tick.alpha = 0f
      tick.visibility = View.VISIBLE
      animatorSet.playTogether(
        ObjectAnimator.ofFloat(tick, "scaleX", 0.5f, 1.0f).apply {
          duration = 500
          interpolator = OvershootInterpolator()
        },
        ObjectAnimator.ofFloat(tick, "scaleY", 0.5f, 1.0f).apply {
          duration = 500
          interpolator = OvershootInterpolator()
        },
        ObjectAnimator.ofFloat(tick, "alpha", 0f, 1f).apply {
          duration = 500
          interpolator = AccelerateInterpolator()
        }
      )
      animatorSet.start()
    }
    onComplete()
  }
}
