/*
 * Wraps SharedPreferences to keep a push message and its type under two fixed keys; clearAll
 * removes only those two entries and leaves other keys in place.
 */
package alnolia.client.minenex.com.customer.data.repository.preferences

import android.content.SharedPreferences

import javax.inject.Inject

class Prefs @Inject constructor(
    private val prefs: SharedPreferences
) {

    var pushMessage: String?
        get() = prefs.getString(PUSH_MESSAGE, null)
        set(value) = prefs.edit().putString(PUSH_MESSAGE, value).apply()

    var pushType: String
        get() = prefs.getString(PUSH_MESSAGE_TYPE, "") ?: ""
        set(value) = prefs.edit().putString(PUSH_MESSAGE_TYPE, value).apply()

    /**
     * Each removal is applied in its own asynchronous edit.
     */
    fun removePushNotificationData() {
        prefs.edit().remove(PUSH_MESSAGE).apply()
        prefs.edit().remove(PUSH_MESSAGE_TYPE).apply()
    }

    fun clearAll() {
        removePushNotificationData()
    }

    companion object {
        const val PUSH_MESSAGE = "push message"
        const val PUSH_MESSAGE_TYPE = "push message type"
    }
}
