/*
 * Body for SessionApi.reset2fa, naming the collector whose code is resent.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class Resent2faRequest(val collectorId: String)
