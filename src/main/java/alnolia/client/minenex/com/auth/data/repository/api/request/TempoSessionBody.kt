/*
 * Body for SessionApi.getTempSession, wrapping a single session string.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class TempoSessionBody(val pianoSession: String)
