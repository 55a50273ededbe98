/*
 * Stores whether the Nectar Prices overlay has been seen in SharedPreferences; the flag reads
 * false until it is set.
 */
package alnolia.client.minenex.com.yournectarprices.data.repository.preferences

import android.content.SharedPreferences
import com.minenex.client.util.putBooleanCommit

class Prefs(private val prefs: SharedPreferences) {

    fun clearAll() {
        prefs.edit().apply {
            // Removes only this key and writes it synchronously through commit.
            remove(NECTAR_PRICES_OVERLAY_SEEN)
        }.commit()
    }

    var nectarPricesOverlaySeen: Boolean
        get() = prefs.getBoolean(NECTAR_PRICES_OVERLAY_SEEN, false)
        set(value) = prefs.putBooleanCommit(NECTAR_PRICES_OVERLAY_SEEN, value)

    companion object {
        const val NECTAR_PRICES_OVERLAY_SEEN = "NECTAR_PRICES_OVERLAY_SEEN"
    }
}
