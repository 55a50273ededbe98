/*
 * Reply from TrackingConsentApi; umdid is nullable and may be absent.
 */
package com.minenex.client.alnolia.analytics.data.repository.api.response

data class TrackingConsentResponse(val umdid: String?)
