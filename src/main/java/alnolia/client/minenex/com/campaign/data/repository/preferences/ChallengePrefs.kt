package alnolia.client.minenex.com.campaign.data.repository.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Class that denotes data stored in [SharedPreferences] for challenges
 */
class ChallengePrefs(
        private val prefs: SharedPreferences
) {

    /**
     *  Whether redemptions have been opted into
     */

    var isRedemptionOpted: Boolean
        get() = prefs.getBoolean(IS_REDEMPTIONS_OPTED, false)
        set(flag) = prefs.edit { putBoolean(IS_REDEMPTIONS_OPTED, flag) }

    /**
     * If the completed overlay has been displayed to the user
     * @param eventId
     * @return Boolean
     */
    fun challengeCompletedOverlay(eventId: String): Boolean {
        return prefs.getBoolean(formatPreferencesKey(eventId), false)
    }

    /**
     * commit = true writes synchronously, so the flag is stored before this returns rather than
     * queued like apply().
     */
    fun setChallengeCompletedOverlay(eventId: String, value: Boolean) {
        prefs.edit(commit = true) {
            putBoolean(formatPreferencesKey(eventId), value)
        }
    }

    /**
     * Each event gets its own key, e.g. eventId "E1" gives "COMPLETED_OVERLAY_SHOWN_FOR_E1".
     */
    private fun formatPreferencesKey(eventId: String): String {
        return "${COMPLETED_OVERLAY_PREFIX}${eventId}"
    }

    /**
     * Removes only the per-event overlay flags. IsRedemptionsOpted does not start with the prefix,
     * so it survives. Keys are collected first and then removed in a single commit.
     */
    fun clearAll() {
        val keys = prefs.all.keys.filter { it.startsWith(COMPLETED_OVERLAY_PREFIX) }
        prefs.edit(commit = true) {
            keys.forEach { remove(it) }
        }
    }

    companion object {
        const val COMPLETED_OVERLAY_PREFIX = "COMPLETED_OVERLAY_SHOWN_FOR_"
        const val IS_REDEMPTIONS_OPTED = "IsRedemptionsOpted"
    }
}
