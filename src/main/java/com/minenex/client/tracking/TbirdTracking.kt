package com.minenex.client.tracking

import android.content.Context

import com.minenex.client.tracking2.AnalyticsTracker

import javax.inject.Inject

import alnolia.client.minenex.com.tbird.R

/**
 * Screen names come from string resources through the injected Context, so they resolve against
 * the current configuration at call time.
 */
class TbirdTracking @Inject constructor(private val context: Context, private val analytics: AnalyticsTracker) {


    /**
     * Sends exactly one screen event per call, choosing the linked or unlinked name.
     */
    fun trackLinkingStatus(isLinked: Boolean) {
        return if (isLinked) analytics.trackScreen(context.getString(R.string.screen_tbird_linked))
        else analytics.trackScreen(context.getString(R.string.screen_tbird_unlinked))
    }


    fun trackUnlink() {
        analytics.trackScreen(context.getString(R.string.screen_tbird_unlink))
    }

    fun trackLink() {
        analytics.trackScreen(context.getString(R.string.screen_tbird_link))
    }


    fun trackTermsAndConditions() {
        analytics.trackScreen(context.getString(R.string.screen_tbird_t_and_c))
    }


}
