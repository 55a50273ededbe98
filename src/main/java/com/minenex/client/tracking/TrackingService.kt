package com.minenex.client.tracking

import com.minenex.client.tracking2.AnalyticsTracker

/**
 * The "how offers work" screens' tracking (HowOffersWorkFragment, OffersWorkFragment): the screen seen, a step's call
 * to action tapped, a category tab chosen.
 */
class TrackingService(private val analytics: AnalyticsTracker) {

    fun trackScreenView() = analytics.trackHowItWorks(null)

    fun trackCtaClick(appName: String) = analytics.trackCtaTap(appName)

    fun trackTabSelected(name: String) = analytics.trackTabChange(name)
}
