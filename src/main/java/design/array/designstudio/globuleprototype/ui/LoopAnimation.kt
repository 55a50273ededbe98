/*
 * Base TextureView that gives a GlobuleAnimationLoop the surface size from texture callbacks and
 * drives it on a background thread. When the surface first appears, it passes the size on and runs
 * the subclass restart callback. Start launches the thread, which either loops frames or loads one
 * frame and exits; detaching stops the thread and joins it.
 */
package design.array.designstudio.globuleprototype.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView

import design.array.designstudio.globuleprototype.FillMode
import design.array.designstudio.globuleprototype.GlobuleAnimationLoop
import design.array.designstudio.globuleprototype.Path

import java.lang.ref.WeakReference

import alnolia.client.minenex.com.base.utils.Logger

private val ARBITRARY_FRAME_NUMBER = 4

abstract class LoopAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  TextureView(context, attrs, defStyleAttr) {

  abstract fun getPath(): Path
  abstract fun getFillMode(): FillMode
  abstract fun getBgColor(): Int
  abstract fun getOnRestartLoopAnimation(): OnRestartLoopAnimation

  /**
   * The init block forces this lazy value during construction, so getPath and getFillMode run
   * before any subclass field is set.
   */
  private val globuleAnimationLoop by lazy {
    GlobuleAnimationLoop(this, getPath().path, getFillMode())
  }

  private val renderThread by lazy {
    RenderThread(globuleAnimationLoop)
  }

  private val listener by lazy {
    CanvasListener(globuleAnimationLoop, getOnRestartLoopAnimation())
  }

  init {
    surfaceTextureListener = listener
    isOpaque = true
  }

  /**
   * Only the first call runs the thread. A later call still assigns animate, but Thread.start then
   * throws IllegalThreadStateException, which is logged.
   */
  fun start(animate: Boolean) {
    try {
      renderThread.animate = animate
      renderThread.start()
    } catch (e: IllegalThreadStateException) {
      Logger.logException(e)
    }
  }

  fun resetBackgroundColor() {
    // lockCanvas returns null while no surface exists, and then nothing is drawn. The finally
    // block posts the canvas even if drawing throws.
    val canvas = lockCanvas(null)
    if (canvas != null) {
      try {
        canvas.drawColor(getBgColor())
      } finally {
        unlockCanvasAndPost(canvas)
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Blocks the caller until run returns; if the thread was never started, join returns at once.
    renderThread.stopRendering()
  }

  interface OnRestartLoopAnimation {
    fun onRestart()
  }

  private class RenderThread(gal: GlobuleAnimationLoop) : Thread() {
    /**
     * Volatile, so a stop written from the UI thread is seen by the render loop.
     */
    @Volatile
    private var mRunning = true
    private val animation = WeakReference(gal)
    var animate: Boolean = false

    override fun run() {
      try {
        while (mRunning && !Thread.interrupted()) {
          if (animate) {
            animation.get()?.loop()
          } else {
            // Without animation, render a single frame and stop
            val animation = animation.get()
            if (animation != null) {
              // Stops without loading a frame. Otherwise, loadFrame is retried on each pass until
              // it returns true.
              if (animation.isLiquidAnimation()) {
                mRunning = false
              } else {
                val loadFrame = animation.loadFrame(ARBITRARY_FRAME_NUMBER)
                if (loadFrame) mRunning = false
              }
            }
          }
        }
      } catch (e: Exception) {
        // Any exception ends the thread once it has been logged.
        Logger.logException(e)
      }
    }

    fun stopRendering() {
      mRunning = false
      join()
    }
  }

  private class CanvasListener(private val animation: GlobuleAnimationLoop, private val listener: OnRestartLoopAnimation) : SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
      animation.updateSize(width.toFloat(), height.toFloat())
      listener.onRestart()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
      animation.updateSize(width.toFloat(), height.toFloat())
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
      return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
  }
}
