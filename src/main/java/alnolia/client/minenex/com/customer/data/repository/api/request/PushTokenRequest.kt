/*
 * Request body pairing device token and id; device type defaults to ANDROID.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class PushTokenRequest(
    var deviceToken: String,
    var deviceId: String,
    val deviceType: String = "ANDROID"
)
