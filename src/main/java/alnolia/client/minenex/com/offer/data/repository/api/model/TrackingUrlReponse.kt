/*
 * Holds the click-out URL returned by the tracking endpoint, which may be absent.
 */
package alnolia.client.minenex.com.offer.data.repository.api.model

data class TrackingUrlReponse(val clickOutUrl: String?)
