/*
 * Reads and rewrites sign-in data left by the legacy app across four SharedPreferences stores.
 * Legacy values are stored encrypted through NectarEncryptor and are decrypted on read. Tokens
 * also have a plain-text new slot: setTokens writes it, and the token getters prefer it over the
 * legacy encrypted value. Collector id and password have encrypted new slots as well, and clearAll
 * keeps those while erasing the rest of the tokens and credentials stores.
 */
package alnolia.client.minenex.com.security.data.legacy.migration

import android.content.SharedPreferences
import javax.inject.Named

class LegacyAppRepository(
    @Named("SecurityLegacyMigrationDefaultCredentials")
    private val defaultSharedPreferences: SharedPreferences,
    @Named("SecurityLegacyMigrationCredentials")
    private val legacyMigrationCredentialsSharedPrefs: SharedPreferences,
    @Named("SecurityLegacyMigrationCollector")
    private val legacyMigrationCollectorSharedPrefs: SharedPreferences,
    @Named("SecurityLegacyMigrationTokens")
    private val legacyMigrationTokensSharedPrefs: SharedPreferences,
    private val encryptor: NectarEncryptor
) {

    /**
     * A missing stored value returns an empty string without calling the encryptor.
     */
    private fun decryptString(value: String?): String {
        return value?.let {
            encryptor.decryptString(it, true)
        } ?: return ""
    }

    private val encryptedRefreshToken: String?
        get() = legacyMigrationTokensSharedPrefs.getString(LEGACY_REFRESH_TOKEN_KEY, null)

    private val encryptedAccessToken: String?
        get() = legacyMigrationTokensSharedPrefs.getString(LEGACY_ACCESS_TOKEN_KEY, null)

    fun getRefreshToken(): String {
        // The new plain-text token wins whenever it is present, so after setTokens the stored
        // value comes back unchanged. Otherwise the legacy encrypted token is decrypted.
        return if(legacyMigrationTokensSharedPrefs.getString(LEGACY_NEW_REFRESH_TOKEN_KEY, null) != null)
            legacyMigrationTokensSharedPrefs.getString(LEGACY_NEW_REFRESH_TOKEN_KEY, null)!!
        else decryptString(encryptedRefreshToken)
    }

    fun getAccessToken(): String {
        return if(legacyMigrationTokensSharedPrefs.getString(LEGACY_NEW_ACCESS_TOKEN_KEY, null) != null)
            legacyMigrationTokensSharedPrefs.getString(LEGACY_NEW_ACCESS_TOKEN_KEY, null)!!
        else decryptString(encryptedAccessToken)
    }


    /**
     * Stores both tokens unencrypted under the new keys and leaves the legacy keys untouched, so
     * hasTokens still checks only the legacy pair.
     */
    fun setTokens(accessToken: String, refreshToken: String) {
        legacyMigrationTokensSharedPrefs.edit().putString(LEGACY_NEW_ACCESS_TOKEN_KEY, accessToken).apply()
        legacyMigrationTokensSharedPrefs.edit().putString(LEGACY_NEW_REFRESH_TOKEN_KEY, refreshToken).apply()
    }

    private val encryptedPassword: String?
        get() = legacyMigrationCredentialsSharedPrefs.getString(LEGACY_PASSWORD, null)

    fun getPassword(): String {
        return decryptString(encryptedPassword)
    }

    private val encryptedCollectorId: String?
        get() = legacyMigrationCredentialsSharedPrefs.getString(LEGACY_CARD_NUMBER_KEY, null)

    fun getCollectorId(): String {
        return decryptString(encryptedCollectorId)
    }

    fun hasFingerprintScanning(): Boolean {
        // Returns true when the legacy app never stored this setting.
        return defaultSharedPreferences.getBoolean(LEGACY_FINGERPRINT_SCANNING, true)
    }

    fun getFirstName(): String {
        // The first name is stored as plain text, unlike the email below, and a missing value
        // becomes an empty string.
        return legacyMigrationCollectorSharedPrefs.getString(LEGACY_FIRST_NAME_KEY, null) ?: ""

    }

    fun getEmail(): String {
        return decryptString(legacyMigrationCollectorSharedPrefs.getString(LEGACY_EMAIL_KEY, null))
    }

    fun setCollectorId(collectorId: String) {
        // Writes under the new collector id key, not the legacy card number key, so getCollectorId
        // keeps returning the legacy value.
        val encryptValue = encryptor.encryptString(collectorId, true)
        legacyMigrationCredentialsSharedPrefs.edit().putString(LEGACY_NEW_COLLECTOR_ID, encryptValue).apply()
    }

    fun setPassword(password: String) {
        val encryptValue = encryptor.encryptString(password, true)
        legacyMigrationCredentialsSharedPrefs.edit().putString(LEGACY_NEW_PASSWORD, encryptValue).apply()
    }

    private fun getNewCollectorId(): String? {
        val retrievedValue = legacyMigrationCredentialsSharedPrefs.getString(LEGACY_NEW_COLLECTOR_ID, "")
        return encryptor.decryptString(retrievedValue, true)
    }

    private fun getNewPassword(): String? {
        return legacyMigrationCredentialsSharedPrefs.getString(LEGACY_NEW_PASSWORD, null)?.let {
            encryptor.decryptString(it, true)
        }
    }

    fun hasTokens(): Boolean {
        // Checks only that both legacy encrypted values exist and are non-empty, without
        // decrypting them.
        return !encryptedAccessToken.isNullOrEmpty() && !encryptedRefreshToken.isNullOrEmpty()
    }

    fun hasCredentials(): Boolean {
        return !encryptedPassword.isNullOrEmpty() && !encryptedCollectorId.isNullOrEmpty()
    }

    fun clearAll() {
        // Both new values are decrypted before clearing, because clearing the credentials store
        // erases them. They are then encrypted and written back, so afterwards only the new
        // collector id and password remain, and all tokens, new ones included, are gone.
        val newCollectorId = getNewCollectorId()
        val newPassword = getNewPassword()
        legacyMigrationTokensSharedPrefs.edit().clear().apply()
        legacyMigrationCredentialsSharedPrefs.edit().clear().apply()
        // apply updates the in-memory preferences at once, so these writes come after the clear
        // above and survive it.
        newCollectorId?.let { setCollectorId(it) }
        newPassword?.let { setPassword(it) }
    }

    companion object {
        const val LEGACY_ACCESS_TOKEN_KEY = "open_api_access_token"
        const val LEGACY_REFRESH_TOKEN_KEY = "open_api_refresh_token"
        private const val LEGACY_NEW_ACCESS_TOKEN_KEY = "open_api_access_token_new"
        private const val LEGACY_NEW_REFRESH_TOKEN_KEY = "open_api_refresh_token_new"
        private const val LEGACY_CARD_NUMBER_KEY = "pref_card_number"
        private const val LEGACY_PASSWORD = "pref_password"
        private const val LEGACY_FINGERPRINT_SCANNING = "pref_key_fingerprint_scanning"
        private const val LEGACY_FIRST_NAME_KEY = "pref_collector_name"
        private const val LEGACY_EMAIL_KEY = "pref_collector_email"

        private const val LEGACY_NEW_COLLECTOR_ID = "LEGACY_NEW_COLLECTOR_ID"
        private const val LEGACY_NEW_PASSWORD = "LEGACY_NEW_PASSWORD"

    }
}
