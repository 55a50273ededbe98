/*
 * Persists one boolean flag under SKIP_DIALOG_KEY in the injected SharedPreferences, reading false
 * when it was never set.
 */
package alnolia.client.minenex.com.wallet.data.preferences

import android.content.SharedPreferences

import javax.inject.Inject

class WalletPrefs @Inject constructor(private val prefs: SharedPreferences) {

    var skipDialog: Boolean
        get() = prefs.getBoolean(SKIP_DIALOG_KEY, false)
        set(value) {
            // apply() updates memory at once and writes to disk asynchronously.
            prefs.edit().apply { putBoolean(SKIP_DIALOG_KEY, value); apply() }
        }
}

const val SKIP_DIALOG_KEY = "alnolia.client.minenex.com.wallet.data.preferences.SKIP_DIALOG_KEY"
