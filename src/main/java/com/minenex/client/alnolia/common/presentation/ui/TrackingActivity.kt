/*
 * Base activity that records screenName() with the injected analytics each time it resumes, and
 * offers a manual trackScreen call plus an error bar on getSnackbarView() that stays until tapped.
 */
package com.minenex.client.alnolia.common.presentation.ui

import com.minenex.client.alnolia.analytics.Analytics
import com.minenex.client.countries.SnackbarHelper

import javax.inject.Inject

import alnolia.client.minenex.com.base.presentation.SnackBarActivity

abstract class TrackingActivity : SnackBarActivity() {

    @Inject lateinit var analytics: Analytics

    override fun onResume() {
        super.onResume()

        // Runs after the parent's onResume, so every return to the foreground records the name
        // again.
        analytics.trackScreen(screenName())
    }

    abstract fun screenName(): String

    fun trackScreen(name: String) {
        analytics.trackScreen(name)
    }

    /** An error bar that stays until it is tapped; the tap runs [onTap]. */
    fun showIndefiniteErrorMessage(message: String, onTap: () -> Unit) {
        SnackbarHelper().showErrorSnackbar(getSnackbarView(), message) { onTap() }
    }
}
