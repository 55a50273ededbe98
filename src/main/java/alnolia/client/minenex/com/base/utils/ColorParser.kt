/*
 * Turns a color string such as #RRGGBB into a color int; when Color.parseColor rejects the string,
 * it uses the color resource passed as backupColor.
 */
package alnolia.client.minenex.com.base.utils

import android.content.res.Resources
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject

class ColorParser @Inject constructor(val resources: Resources) {

    fun parseColor(colorString: String, backupColor: Int): Int =
        try {
            Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            ResourcesCompat.getColor(resources, backupColor, null)
        }

}
