package alnolia.client.minenex.com.security.data

import android.content.SharedPreferences
import android.util.Base64
import com.minenex.client.preferences.writeString

/**
 * Wrapper for SharedPreferences storing security-related values.
 */
class SecurityPersistedStorage(
    val prefs: SharedPreferences
) {

    /**
     * Initialisation vector
     */
    var initialisationVector: ByteArray?
        get() = prefStringToByteArray(SPS_IV)
        set(value) = writeByteArrayToPref(SPS_IV, value)

    /**
     * Master key
     */
    var masterKey: String?
        get() = prefs.getString(SPS_MK, null)
        set(value) = with(prefs) { writeString(SPS_MK, value) }

    /**
     * Stored cookie, empty when none is set
     */
    fun getCookie(): String = prefs.getString(SPS_COOKIE, "") ?: ""

    fun setCookie(value: String) = with(prefs) { writeString(SPS_COOKIE, value) }

    /**
     * Returns null when the key is absent; Base64.decode throws IllegalArgumentException if the
     * stored text is not valid Base64.
     */
    private fun prefStringToByteArray(name: String): ByteArray? {
        val bytesAsString = prefs.getString(name, null)
        return bytesAsString?.let { Base64.decode(bytesAsString, Base64.DEFAULT) }
    }

    /**
     * Null removes the key instead of storing an empty string, so the getter returns null
     * afterwards rather than an empty array.
     */
    private fun writeByteArrayToPref(name: String, data: ByteArray?) {
        if (data != null) {
            val bytesAsString: String = Base64.encodeToString(data, Base64.DEFAULT)
            prefs.edit()
                .putString(name, bytesAsString)
                .apply()
        } else {
            prefs.edit()
                .remove(name)
                .apply()
        }
    }

    /**
     * Removes the stored password and cookie; other values are kept.
     */
    fun clearAll() {
        // commit() writes synchronously, unlike the apply() calls in the setters, so the removal
        // is on disk when this returns.
        prefs.edit()
            .remove(PASSWORD)
            .remove(SPS_COOKIE)
            .commit()
    }

    companion object {
        private const val SPS_COOKIE = "SPS_COOKIE"
        /**
         * Only removed in clearAll; no accessor in this class reads or writes it.
         */
        private const val PASSWORD = "PASSWORD"

        private const val SPS_MK = "SPS_MK"
        private const val SPS_IV = "SPS_IV"
    }

}
