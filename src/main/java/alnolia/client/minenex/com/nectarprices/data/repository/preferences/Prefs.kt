/*
 * Persists one flag, whether the nectar prices overlay was seen, in SharedPreferences, reading
 * false when unset.
 */
package alnolia.client.minenex.com.nectarprices.data.repository.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

class Prefs(private val prefs: SharedPreferences) {

    var nectarPricesOverlaySeen: Boolean
      get() = prefs.getBoolean(NECTAR_PRICES_OVERLAY_SEEN, false)
      set(value) {
        // commit = true writes synchronously before returning.
        prefs.edit(commit = true) { putBoolean(NECTAR_PRICES_OVERLAY_SEEN, value) }
      }

    fun clearAll() {
        // After removal the getter falls back to false.
        prefs.edit(commit = true) { remove(NECTAR_PRICES_OVERLAY_SEEN) }
    }

    companion object {
        const val NECTAR_PRICES_OVERLAY_SEEN = "NECTAR_PRICES_OVERLAY_SEEN"
    }
}
