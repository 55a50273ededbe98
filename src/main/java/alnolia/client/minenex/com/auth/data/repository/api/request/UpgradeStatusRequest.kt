/*
 * Request holding the app version, platform and OS version as strings.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class UpgradeStatusRequest(
    val appVersion: String,
    val platform: String,
    val osVersion: String
)
