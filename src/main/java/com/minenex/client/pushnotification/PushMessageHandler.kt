/*
 * Routes each incoming Firebase remote message: if its notification has a non-empty title and
 * body, the message is reported through PushMessageReporter, and then the raw message goes to the
 * push SDK controller in every case. A body classified as OPEN_LINK is reported with the URL from
 * the message data instead of the body text.
 */
package com.minenex.client.pushnotification

import com.google.firebase.messaging.RemoteMessage
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.marketingcloud.PushSdkController
import com.minenex.client.pushmessage.PushNotificationMessage

class PushMessageHandler(
    private val pushAnalytics: PushMessageReporter,
    private val pushNotificationClient: PushSdkController,
) : SubscriptionTracker<Void>() {
    fun onMessageReceived(remoteMessage: RemoteMessage) {
        val message = remoteMessage.notification?.getTitle()
        // Tracking needs a non-empty value from both getTitle() and getBody().
        if (!message.isNullOrEmpty()) {
            val body = remoteMessage.notification?.getBody().orEmpty()
            if (body.isNotEmpty()) {
                val type = PushNotificationMessage.PushNotificationType.OPEN_LINK
                if (type.key == PushNotificationMessage.PushNotificationType.fromText(body).key) {
                    val url = remoteMessage.data[type.dataKey]
                    // Without a URL under the OPEN_LINK data key nothing is tracked, though the
                    // SDK still receives the message below.
                    if (url != null) {
                        pushAnalytics.trackAndNotify(message, url = url)
                    }
                } else {
                    pushAnalytics.trackAndNotify(message, body)
                }
            }
        }
        pushNotificationClient.onRemoteMessage(remoteMessage)
    }
}
