/*
 * Helpers for the window (screen size and brightness), for tinting drawables and for centring a
 * TextView with margins. Brightness and layout changes take effect only when the changed parameter
 * objects are assigned back to the window or view.
 */
package alnolia.client.minenex.com.base.utils

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import alnolia.client.minenex.com.base.R

object ViewUtils {
    fun getSize(windowManager: WindowManager): Point {
        val display = windowManager.defaultDisplay

        val displaySize = Point()
        display.getSize(displaySize)

        return displaySize
    }

    /**
     * Values from 0 to 1 override the screen brightness, and a negative value follows the user's
     * system setting.
     */
    fun getBrightness(window: Window): Float = window.attributes.screenBrightness

    fun setBrightness(window: Window, brightness: Float) {
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightness
        // Assigning the attributes back makes the window apply them, and editing the returned
        // object alone has no effect.
        window.attributes = layoutParams
    }

    fun getTintedDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorInt color: Int): Drawable {
        // Throws if the resource cannot be loaded, and mutate gives the drawable its own state so
        // tinting it leaves other users of the same resource unchanged.
        val drawable =  DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes)!!)
        DrawableCompat.setTint(drawable.mutate(), color)
        return drawable
    }

    fun alignTextView(textView: TextView, gravity: Int) {
        // From API 23 the text is centred through textAlignment and the gravity argument is
        // ignored; below that, the given gravity applies.
        if (SDK_INT >= Build.VERSION_CODES.M) {
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else {
            textView.gravity = gravity
        }

        // getDimensionPixelSize returns the dimension already converted to pixels.
        // At density 3, 12dp becomes a margin of 36 pixels.
        val margin = textView.resources.getDimensionPixelSize(R.dimen.dp_12)
        val wrapContentParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        wrapContentParams.setMargins(margin, margin, margin, margin)
        // Replaces any existing layout params, so earlier margins or sizes are lost, and the width
        // and height both become wrap_content.
        textView.layoutParams = wrapContentParams
    }
}
