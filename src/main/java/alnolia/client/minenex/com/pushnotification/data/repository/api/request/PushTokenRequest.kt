/*
 * Body of the token POST; deviceType defaults to ANDROID, so callers pass only the token and
 * device id.
 */
package alnolia.client.minenex.com.pushnotification.data.repository.api.request

data class PushTokenRequest(
    var deviceToken : String,
    var deviceId : String,
    val deviceType : String = "ANDROID"
)
