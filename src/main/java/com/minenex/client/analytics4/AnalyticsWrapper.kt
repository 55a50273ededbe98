/*
 * Holds the AnalyticsTracker passed in at construction and declares nothing else.
 */
package com.minenex.client.analytics4

import com.minenex.client.tracking2.AnalyticsTracker

class AnalyticsWrapper(
    private val analytics: AnalyticsTracker
)
