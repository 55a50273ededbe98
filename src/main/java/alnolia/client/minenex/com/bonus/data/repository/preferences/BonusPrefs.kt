package alnolia.client.minenex.com.bonus.data.repository.preferences

import android.content.SharedPreferences
import com.minenex.client.prefs.putBoolean

class BonusPrefs(
    private val prefs: SharedPreferences
) {

    companion object {
        private const val SHOW_GAMES = "Show games"
    }

    /**
     * True until a value is stored.
     */
    var showGames: Boolean
        get() = prefs.getBoolean(SHOW_GAMES, true)
        set(value) {
            prefs.putBoolean(SHOW_GAMES, value)
        }

    fun clearAll() {
        // Writes true, the same value an unset key reads as.
        showGames = true
    }
}
