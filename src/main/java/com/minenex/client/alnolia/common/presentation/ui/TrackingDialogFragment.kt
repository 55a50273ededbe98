/*
 * Dialog counterpart of the tracking base: after the parent's onResume, the injected analytics
 * records screenName() every time the dialog resumes.
 */
package com.minenex.client.alnolia.common.presentation.ui

import com.minenex.client.alnolia.analytics.Analytics

import javax.inject.Inject

import alnolia.client.minenex.com.base.presentation.BaseDialogFragment

abstract class TrackingDialogFragment : BaseDialogFragment() {
    @Inject lateinit var analytics: Analytics

    override fun onResume() {
        super.onResume()

        analytics.trackScreen(screenName())
    }

    abstract fun screenName(): String
}
