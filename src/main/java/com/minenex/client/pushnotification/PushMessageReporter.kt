/*
 * Sends each push message to analytics and then posts it to MessageViewModel.
 */
package com.minenex.client.pushnotification

import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.pushmessage.MessageViewModel

class PushMessageReporter(
    private val analytics: AnalyticsTracker,
    private val messageViewModel: MessageViewModel,
) : SubscriptionTracker<Void>() {
    fun trackAndNotify(message: String, text: String? = null, url: String? = null) {
        // Analytics receives an empty string for a null text, while the view model gets the null.
        analytics.trackMessage(message, text ?: "")
        messageViewModel.postMessage(message, text, url)
    }
}
