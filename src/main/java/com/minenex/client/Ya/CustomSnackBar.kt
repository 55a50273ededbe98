/*
 * A Material transient bottom bar built around a caller-supplied content view, with a callback
 * that runs no animation. setMessage fills the snackBarTitle text, and setAction makes the whole
 * bar clickable, routing taps through performAction to the listener.
 */
package com.minenex.client.Ya

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class CustomSnackBar(parent: ViewGroup, content: View, contentViewCallback: SnackBarCallback) :
    BaseTransientBottomBar<CustomSnackBar>(parent, content, contentViewCallback) {

    companion object {
        const val NO_FLAGS = 0

        /**
         * Method for triggering the Snack bar's button custom action
         */
        @JvmStatic
        fun performAction(view: View.OnClickListener, customSnackBar: CustomSnackBar) {
            // The listener receives the bar's root view as the clicked view.
            view.onClick(customSnackBar.view)
        }
    }

    /**
     * Content callback for [CustomSnackBar] instances; it runs no animation.
     */
    class SnackBarCallback : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}
        override fun animateContentOut(delay: Int, duration: Int) {}
    }

    /**
     * Sets a button action on the snack bar.
     */
    @SuppressLint("RestrictedApi")
    fun setAction(listener: View.OnClickListener) {
        // This replaces any earlier click listener on the bar. A tap anywhere on it fires the
        // action, and the bar is not dismissed here.
        view.setOnClickListener { performAction(listener, this) }
    }

    fun setMessage(message: String) {
        // If the content has no snackBarTitle view, nothing is set.
        view.findViewById<TextView>(R.id.snackBarTitle)?.text = message
    }
}
