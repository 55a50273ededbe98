/*
 * Looping animation view that draws Path.Home with FillMode.Fill, unlike the other subclasses'
 * Fit; when the base class reports a newly available surface, the restart callback repaints the
 * view in nectar_purple.
 */
package design.array.designstudio.globuleprototype.ui

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import design.array.designstudio.globuleprototype.FillMode
import design.array.designstudio.globuleprototype.Path

import alnolia.client.minenex.com.base.R

class LiquidAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LoopAnimation(context, attrs, defStyleAttr) {

  override fun getPath(): Path {
    return Path.Home
  }

  /**
   * Read once, during base-class construction, when the animation loop is created.
   */
  override fun getFillMode(): FillMode {
    return FillMode.Fill
  }

  override fun getOnRestartLoopAnimation(): OnRestartLoopAnimation {
    return object : OnRestartLoopAnimation {
      override fun onRestart() {
        resetBackgroundColor()
      }
    }
  }

  override fun getBgColor(): Int {
    return ContextCompat.getColor(context, R.color.nectar_purple)
  }
}
