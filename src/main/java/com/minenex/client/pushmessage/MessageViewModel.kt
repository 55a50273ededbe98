package com.minenex.client.pushmessage

import com.minenex.client.subscription.SubscriptionTracker
import kotlinx.coroutines.flow.Flow

class MessageViewModel : SubscriptionTracker<Void>() {
    data class NectarPushMessage(
        val message: String,
        val action: String?,
        val link: String?
    )

    /**
     * One holder is shared by every getMessages caller, so each later call resets it for all of
     * them.
     */
    private val messages: Flow<NectarPushMessage>

    init {
        messages = Flow()
    }

    // Clears any earlier message before handing out the holder
    fun getMessages(): Flow<NectarPushMessage> {
        messages.setValue(null)
        return messages
    }

    /**
     * The action and link may be null.
     */
    fun postMessage(message: String, action: String?, link: String?) {
        messages.postValue(NectarPushMessage(message, action, link))
    }
}
