/*
 * Holds the latest push message in LiveData. postMessage wraps the text and the optional action
 * and link, then posts them, so it may be called from any thread.
 */
package com.minenex.client.pushmessage

import com.minenex.client.subscription.SubscriptionTracker
import androidx.lifecycle.MutableLiveData

class MessageViewModel : SubscriptionTracker<Void>() {
    data class NectarPushMessage(
        val message: String,
        val action: String?,
        val link: String?
    )

    private val messages: MutableLiveData<NectarPushMessage?>

    init {
        messages = MutableLiveData()
    }

    // Clears any earlier message before handing out the holder
    fun getMessages(): MutableLiveData<NectarPushMessage?> {
        // setValue must run on the main thread, so getMessages may only be called there.
        messages.setValue(null)
        return messages
    }

    fun postMessage(message: String, action: String?, link: String?) {
        messages.postValue(NectarPushMessage(message, action, link))
    }
}
