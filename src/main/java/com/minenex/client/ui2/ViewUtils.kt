package com.minenex.client.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import com.minenex.client.resources.DrawableResolver

fun Context.getThemeColor(@ColorRes colorRes: Int): Int {
    return DrawableResolver.getColor(resources, colorRes, theme)
}

/**
 * This is one timestamp shared by every throttled action. A click anywhere blocks all throttled
 * actions for the next second.
 */
private var lastClickTime = 0L

fun throttleClick(action: () -> Unit) {
    val currentTime = System.currentTimeMillis()
    // This uses wall-clock time. If the clock moves back, the difference is negative and clicks
    // stay blocked until the old time plus one second.
    if (currentTime - lastClickTime >= 1000L) {
        lastClickTime = currentTime
        action.invoke()
    }
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The call form of the callers that name this file: the context first. */
object ViewUtils {
    @JvmStatic
    fun getThemeColor(context: Context, @ColorRes colorRes: Int): Int = context.getThemeColor(colorRes)

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

    @JvmStatic
    fun throttleClick(action: () -> Unit) = com.minenex.client.ui2.throttleClick(action)
}
