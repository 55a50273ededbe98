/*
 * Keeps the pending push message and type and two consent flags as separate keys in a preferences
 * file, each read or written on its own. Every write goes through edit, which saves in the
 * background.
 */
package alnolia.client.minenex.com.pushnotification.data.repository.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The pending push and the consent flags last given to the push SDK.
 */
class Prefs(private val prefs: SharedPreferences) {
    /**
     * Setting null removes the key, so the getter then returns null.
     */
    var pushMessage: String?
        get() = prefs.getString(PUSH_MESSAGE, null)
        set(value) = prefs.edit { putString(PUSH_MESSAGE, value) }

    var pushType: String?
        get() = prefs.getString(PUSH_TYPE, null)
        set(value) = prefs.edit { putString(PUSH_TYPE, value) }

    /**
     * Clears the pending push but keeps both consent flags.
     */
    fun removePushNotificationData() {
        prefs.edit {
            remove(PUSH_MESSAGE)
            remove(PUSH_TYPE)
        }
    }

    fun setMarketingConsent(enabled: Boolean) = prefs.edit { putBoolean(MARKETING_CONSENT, enabled) }

    /**
     * False until consent has been recorded.
     */
    fun getMarketingConsent(): Boolean = prefs.getBoolean(MARKETING_CONSENT, false)

    fun setAnalyticsConsent(enabled: Boolean) = prefs.edit { putBoolean(ANALYTICS_CONSENT, enabled) }

    /**
     * False until consent has been recorded.
     */
    fun getAnalyticsConsent(): Boolean = prefs.getBoolean(ANALYTICS_CONSENT, false)

    /**
     * Removes only this store's keys; the preferences file is shared with the rest of the app.
     */
    fun clearAll() {
        // All four keys go in one edit, so they are removed together.
        prefs.edit {
            remove(PUSH_MESSAGE)
            remove(PUSH_TYPE)
            remove(MARKETING_CONSENT)
            remove(ANALYTICS_CONSENT)
        }
    }

    companion object {
        private const val PUSH_MESSAGE = "PUSH_MESSAGE"
        private const val PUSH_TYPE = "PUSH_TYPE"
        private const val MARKETING_CONSENT = "PUSH_MARKETING_CONSENT"
        private const val ANALYTICS_CONSENT = "PUSH_ANALYTICS_CONSENT"
    }
}
