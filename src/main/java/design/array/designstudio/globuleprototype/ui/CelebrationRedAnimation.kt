/*
 * Looping animation view that draws Path.CelebrationRed with FillMode.Fit; when the base class
 * reports a newly available surface, the restart callback fills the view with nectar_red.
 */
package design.array.designstudio.globuleprototype.ui

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import design.array.designstudio.globuleprototype.FillMode
import design.array.designstudio.globuleprototype.Path

import alnolia.client.minenex.com.base.R

class CelebrationRedAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LoopAnimation(context, attrs, defStyleAttr) {

  /**
   * Read once, when the base class lazily builds its animation loop during construction, so
   * changing it later has no effect.
   */
  override fun getPath(): Path {
    return Path.CelebrationRed
  }

  override fun getFillMode(): FillMode {
    return FillMode.Fit
  }

  override fun getOnRestartLoopAnimation(): OnRestartLoopAnimation {
    return object : OnRestartLoopAnimation {
      override fun onRestart() {
        resetBackgroundColor()
      }
    }
  }

  override fun getBgColor(): Int {
    return ContextCompat.getColor(context, R.color.nectar_red)
  }
}
