package com.minenex.client.push

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.minenex.client.pushmessage.PushNotificationMessage
import com.minenex.client.pushnotification.PushNotificationStore

/**
 * Keeps the push a tap opened the app with until the home screen shows it.
 */
class PushMessageViewModel(private val store: PushNotificationStore) : ViewModel() {

    /**
     * Only a push whose type's extra holds content is kept.
     */
    fun handlePush(extras: Bundle, action: String) {
        val type = PushNotificationMessage.PushNotificationType.from(action)
        extras.getString(type.extraKey, null)?.let { store.savePendingNotification(it, type.key) }
    }

    fun pendingPushMessage(): PushNotificationMessage? = store.getPendingNotification()

    fun clearPushMessage() {
        store.clearPendingNotification()
    }
}
