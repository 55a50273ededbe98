/*
 * Keeps one nullable offers error message in the given SharedPreferences under a fixed key;
 * clearAll resets it by writing null through the same setter.
 */
package alnolia.client.minenex.com.offer.data.repository.preferences

import android.content.SharedPreferences
import com.minenex.client.preferences.putNullableString

class OfferPrefs(private val prefs: SharedPreferences) {
    companion object {
        const val OFFERS_ERROR_KEY = "OFFERS_ERROR_KEY"
    }

    var offersErrorMsg: String?
        get() = prefs.getString(OFFERS_ERROR_KEY, null)
        set(value) = prefs.putNullableString(OFFERS_ERROR_KEY, value)

    fun clearAll() {
        offersErrorMsg = null
    }
}
