package com.minenex.client.tracking

import android.content.res.Resources
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker

/**
 * Tracks the loyalty card (wallet) screen when the customer opens it.
 */
class WalletTracking(
    private val analytics: AnalyticsTracker,
    private val resources: Resources
) {
    fun track() = analytics.trackScreen(resources.getString(R.string.screen_wallet_card))
}
