/*
 * Keeps one boolean flag in SharedPreferences, read with a default of true and written through
 * putBooleanCommit on each set.
 */
package alnolia.client.minenex.com.bonus.data.repository.preferences

import android.content.SharedPreferences
import com.minenex.client.util.putBooleanCommit

class BonusPrefs(
    private val prefs: SharedPreferences
) {

    companion object {
        private const val SHOW_GAMES = "Show games"
    }

    var showGames: Boolean
        get() = prefs.getBoolean(SHOW_GAMES, true)
        set(value) {
            prefs.putBooleanCommit(SHOW_GAMES, value)
        }

    fun clearAll() {
        // Writes true back instead of removing the key, which matches the unset default.
        showGames = true
    }
}
