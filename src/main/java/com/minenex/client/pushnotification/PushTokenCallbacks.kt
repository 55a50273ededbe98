package com.minenex.client.pushnotification

import com.minenex.client.subscription.SubscriptionTracker

class PushTokenCallbacks : SubscriptionTracker<Void>() {
    /**
     * Reports a fetched push token; onError carries no cause or detail.
     */
    interface PushTokenCallback {
        fun onToken(token: String)
        fun onError()
    }
}
