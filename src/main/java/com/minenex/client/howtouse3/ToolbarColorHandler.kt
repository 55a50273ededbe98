/*
 * Paints the toolbar, the DetailNavigator's app bar and the status bar with each color passed to
 * invoke. Only a color exactly equal to activeColor also tints the title and back arrow with
 * iconColor and may replace the back arrow's background. Other colors never undo that recoloring.
 */
package com.minenex.client.howtouse3

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.minenex.client.ui2.ActivityUtils

/**
 * Applies a background color to the toolbar and app bar; once the active color is reached,
 * also recolors the title and the back arrow.
 */
internal class ToolbarColorHandler(
    private val toolbar: Toolbar,
    private val activity: DetailNavigator,
    private val useDarkIcons: Boolean,
    private val activeColor: Int,
    private val iconColor: Int,
    private val backIconRes: Int,
    private val backIconDrawable: Drawable?
) : (Int) -> Unit {

    override fun invoke(color: Int) {
        toolbar.setBackgroundColor(color)
        activity.appBarLayout.setBackgroundColor(color)
        ActivityUtils.setStatusBarColorAndAppearance(activity, color, useDarkIcons)

        if (color == activeColor) {
            activity.toolbarTitle.setTextColor(iconColor)
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // users of the same drawable.
            DrawableCompat.setTint(activity.backArrowView.drawable.mutate(), iconColor)

            // Any negative value skips the resource. If a drawable is also given, it is applied
            // afterwards and replaces this background.
            if (backIconRes > -1) {
                activity.backArrowView.setBackgroundResource(backIconRes)
            }
            backIconDrawable?.let { drawable ->
                activity.backArrowView.background = drawable
            }
        }
    }
}
