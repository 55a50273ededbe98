/*
 * Casts an untyped result to a bitmap list and hands it to GachaActivity's static setter.
 */
package alnolia.client.minenex.com.bonus.presentation.ui

import android.graphics.Bitmap

internal class GachaListCallback(val activity: GachaActivity) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        GachaActivity.setBitmaps(activity, result as MutableList<Bitmap>)
    }
}
