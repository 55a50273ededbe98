/*
 * Looks up the subscriber ID through the push notification repository and forwards its key to the
 * push SDK controller.
 */
package com.minenex.client.pushnotification

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.marketingcloud.PushSdkController
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository

class GetSubscriberIdUseCase(
    private val repository: PushNotificationRepository,
    private val pushNotificationClient: PushSdkController,
) : SubscriptionTracker<Void>() {
    suspend fun getSubscriberId() {
        // When data or subscriberKey is null, setContactKey is not called and nothing changes.
        repository.getSubscriberID().data?.subscriberKey?.let {
            pushNotificationClient.setContactKey(it)
        }
    }
}
