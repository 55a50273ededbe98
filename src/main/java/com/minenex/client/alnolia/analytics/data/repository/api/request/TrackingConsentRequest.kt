/*
 * Body for TrackingConsentApi; deviceId and umdid may be null.
 */
package com.minenex.client.alnolia.analytics.data.repository.api.request

data class TrackingConsentRequest(val hashedCollectorId: String, val deviceId: String?, val umdid: String?, val groups: String)
