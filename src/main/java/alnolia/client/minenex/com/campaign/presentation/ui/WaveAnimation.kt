/*
 * Slides a wave image up across this view. startWaveAnimation loads the cropped image, makes it
 * 107% of the view's height and moves it up by that distance, reporting the end to a
 * WaveEndListener through WaveAnimationListener. The AnimatorSet is kept in the image's tag, and
 * resetWave uses the tag to find it, drop its listeners and snap its animators back to the start.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.WaveAnimationListener
import com.minenex.client.ui2.loadImageCropped

class WaveAnimation : ConstraintLayout {
  private val waveImage: ImageView

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    val inflater = inflate(context, R.layout.wave_animation_layout, this)
    waveImage = inflater.findViewById(R.id.waveImage)
  }

  fun startWaveAnimation(imageUrl: String, endListener: WaveEndListener) {
    // When detached, nothing loads or animates and endListener is not called.
    if (!isAttachedToWindow) {
      return
    }
    waveImage.apply {
      loadImageCropped(imageUrl, 6)
      layoutParams = layoutParams.apply {
        // For example, a 200 px view gives a 214 px image that slides to -214 px over 1500 ms
        // after a 350 ms delay.
        height = (this@WaveAnimation.height * 1.07f).toInt()
      }
      AnimatorSet().apply {
        play(ObjectAnimator.ofFloat(waveImage, "translationY", -1.07f * this@WaveAnimation.height).apply {
          duration = 1500
          startDelay = 350
        })
        addListener(WaveAnimationListener(endListener))
        start()
        tag = this
      }
    }
  }

  fun resetWave() {
    (waveImage.tag as AnimatorSet?)?.run {
      removeAllListeners()
      childAnimations.forEach {
        (it as ObjectAnimator).apply {
          duration = 0
          reverse()
        }
      }
    }
    waveImage.translationY = 0F
  }

  fun interface WaveEndListener {
    fun onAnimationEnd()
  }
}
