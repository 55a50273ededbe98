/*
 * Fragment counterpart of the tracking base: each resume records screenName() through the injected
 * analytics, and trackScreenName records any other name on demand.
 */
package com.minenex.client.alnolia.common.presentation.ui

import android.view.View

import com.minenex.client.alnolia.analytics.Analytics
import com.minenex.client.countries.SnackbarHelper

import javax.inject.Inject

import alnolia.client.minenex.com.base.presentation.SnackBarFragment

abstract class TrackingFragment : SnackBarFragment() {

    @Inject lateinit var analytics: Analytics

    override fun onResume() {
        super.onResume()

        analytics.trackScreen(screenName())
    }

    /**
     * Returns null here, so showIndefiniteErrorMessage hands SnackbarHelper a null container
     * unless a subclass overrides this.
     */
    override fun getSnackBarContainer(): View? {
        return null
    }

    abstract fun screenName(): String

    fun trackScreenName(name: String) {
        analytics.trackScreen(name)
    }

    /** An error bar that stays until it is tapped; the tap runs [onTap]. */
    fun showIndefiniteErrorMessage(message: String, onTap: () -> Unit) {
        SnackbarHelper().showErrorSnackbar(getSnackBarContainer(), message) { onTap() }
    }
}
