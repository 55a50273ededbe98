package com.minenex.client.pushnotification

import com.google.firebase.messaging.FirebaseMessaging
import com.minenex.client.subscription.SubscriptionTracker

class PushTokenCallbacks : SubscriptionTracker<Void>() {
    /**
     * Reports a fetched push token; onError carries no cause or detail.
     */
    interface PushTokenCallback {
        fun onToken(token: String)
        fun onError()
    }

    /** Asks Firebase Messaging for this device's push token and hands it to [callback]. */
    fun getPushToken(callback: PushTokenCallback) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val token = if (task.isSuccessful) task.result else null
            if (token != null) callback.onToken(token) else callback.onError()
        }
    }
}
