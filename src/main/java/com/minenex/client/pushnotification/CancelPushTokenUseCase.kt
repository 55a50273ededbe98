/*
 * Asks the push notification repository to cancel the push token, suspending until that repository
 * call returns.
 */
package com.minenex.client.pushnotification

import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository

class CancelPushTokenUseCase(private val repository: PushNotificationRepository) : SubscriptionTracker<Void>() {
    suspend fun cancel() {
        repository.cancelPushToken()
    }
}
