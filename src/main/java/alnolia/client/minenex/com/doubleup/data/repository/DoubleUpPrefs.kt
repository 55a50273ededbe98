/*
 * Persists DoubleUp state in SharedPreferences: a flag for skipping the info screens and the start
 * and end dates as strings. Each property reads and writes its own key. Writes go through the
 * core-ktx edit extension, which applies them asynchronously by default.
 */
package alnolia.client.minenex.com.doubleup.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit

import javax.inject.Inject

private const val SKIP_INFO_KEY = "SKIP_INFO_KEY"
private const val START_DATE_KEY = "START_DATE_KEY"
private const val END_DATE_KEY = "END_DATE_KEY"

class DoubleUpPrefs @Inject constructor(private val prefs: SharedPreferences) {

    var skipInfoScreens: Boolean
        get() = prefs.getBoolean(SKIP_INFO_KEY, false)
        set(value) {
            prefs.edit {
                putBoolean(SKIP_INFO_KEY, value)
            }
        }

    var startDate: String?
        get() = prefs.getString(START_DATE_KEY, null)
        set(value) {
            prefs.edit {
                putString(START_DATE_KEY, value)
            }
        }

    var endDate: String?
        get() = prefs.getString(END_DATE_KEY, null)
        set(value) {
            prefs.edit {
                putString(END_DATE_KEY, value)
            }
        }

    /**
     * Resets only the skip flag. The stored start and end dates are kept.
     */
    fun clearAll() {
        skipInfoScreens = false
    }
}
