/*
 * Reports that a new user has started registration, sending it through the tracker's error call.
 */
package com.minenex.client.registration4

import com.minenex.client.tracking2.AnalyticsTracker

class RegistrationAnalytics(private val analytics: AnalyticsTracker) {
   fun trackNewUserStart() {
      analytics.trackError("NEW REGISTRATION", "NEW USER START")
   }
}
