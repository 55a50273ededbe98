/*
 * Persists the app version in the injected SharedPreferences; reading yields an empty string when
 * nothing is stored.
 */
package alnolia.client.minenex.com.base.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

/**
 * Preferences
 */
class Prefs @Inject constructor(private val prefs: SharedPreferences) {

    /**
     * Version of the application
     */
    var version: String
        get() = prefs.getString(VERSION_KEY, "") ?: ""
        set(version) = prefs.edit {
            // Written asynchronously, since edit applies by default.
            putString(VERSION_KEY, version)
        }

    companion object {
        const val VERSION_KEY = "VERSION_KEY"
    }
}
