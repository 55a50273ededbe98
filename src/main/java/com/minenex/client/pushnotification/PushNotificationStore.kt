/*
 * Wraps the push notification repository to save, read back and clear a pending push notification,
 * whose content and type the repository keeps.
 */
package com.minenex.client.pushnotification

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.pushmessage.PushNotificationMessage
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository

class PushNotificationStore(
    private val repository: PushNotificationRepository,
) : SubscriptionTracker<Void>() {
    fun getPendingNotification(): PushNotificationMessage? =
        repository.getPushNotificationMessage()?.let {
            PushNotificationMessage(it, repository.getPushNotificationType())
        }

    fun clearPendingNotification() {
        repository.removePushNotification()
    }

    fun savePendingNotification(content: String?, type: String) {
        repository.setPushNotificationInfo(content, type)
    }
}
