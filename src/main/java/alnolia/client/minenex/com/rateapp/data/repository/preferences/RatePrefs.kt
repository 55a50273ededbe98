/*
 * Exposes five rate-app values as properties read straight from one SharedPreferences instance, so
 * each read sees the latest write from any holder of the same preferences. Each setter applies its
 * own one-key edit, and clearAll removes all five keys in a single edit.
 */
package alnolia.client.minenex.com.rateapp.data.repository.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The rate-app trigger counts and dates, kept in the app's shared preferences. Dates are stored
 * as epoch milliseconds; 0 means never.
 */
class RatePrefs(private val prefs: SharedPreferences) {

    var usedAppCount: Int
        get() = prefs.getInt(USED_APP_COUNT, 0)
        set(value) = prefs.edit { putInt(USED_APP_COUNT, value) }

    var earnedPoints: Boolean
        get() = prefs.getBoolean(EARNED_POINTS, false)
        set(value) = prefs.edit { putBoolean(EARNED_POINTS, value) }

    var lastFeedbackDate: Long
        get() = prefs.getLong(LAST_FEEDBACK_DATE, 0L)
        set(value) = prefs.edit { putLong(LAST_FEEDBACK_DATE, value) }

    var lastSeenDate: Long
        get() = prefs.getLong(LAST_SEEN_DATE, 0L)
        set(value) = prefs.edit { putLong(LAST_SEEN_DATE, value) }

    var declineCount: Int
        get() = prefs.getInt(DECLINE_COUNT, 0)
        set(value) = prefs.edit { putInt(DECLINE_COUNT, value) }

    /**
     * Removing the keys rather than writing zeros makes every getter fall back to its default, the
     * same values a fresh install reads.
     */
    fun clearAll() = prefs.edit {
        remove(USED_APP_COUNT)
        remove(EARNED_POINTS)
        remove(LAST_FEEDBACK_DATE)
        remove(LAST_SEEN_DATE)
        remove(DECLINE_COUNT)
    }

    /**
     * Renaming a key leaves values stored under the old name unread, so the getter returns its
     * default.
     */
    companion object {
        const val USED_APP_COUNT = "RATE_APP_USED_APP_COUNT"
        const val EARNED_POINTS = "RATE_APP_EARNED_POINTS"
        const val LAST_FEEDBACK_DATE = "RATE_APP_LAST_FEEDBACK_DATE"
        const val LAST_SEEN_DATE = "RATE_APP_LAST_SEEN_DATE"
        const val DECLINE_COUNT = "RATE_APP_DECLINE_COUNT"
    }
}
