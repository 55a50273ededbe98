/*
 * Encrypts and decrypts a cookie string held in SecurityPersistedStorage, using AES/GCM for every
 * write and an AES/CBC cipher only to read older values. Reads go through withDispatcher, which
 * tries GCM first; when that yields nothing, the CBC result is passed to saveCookie, so a legacy
 * value is rewritten under GCM the first time it is read. All cipher work runs on a single-slot IO
 * dispatcher, so the two shared Cipher instances are never used by two calls at once. Keys come
 * from keyRotator on Android M and later and from keyProvider before that, and repairKeys creates
 * them when none exist.
 */
package com.minenex.client.eligibility

import android.os.Build
import com.minenex.client.crypto.CbcDecryptor
import com.minenex.client.crypto.Encryptor
import com.minenex.client.crypto.GcmDecryptor
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.util.logErrorAndReport
import com.minenex.client.logging.Logger
import javax.crypto.Cipher
import javax.crypto.SecretKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage

class SecurityUseCase(
    private val keyStore: KeyStoreHelper,
    private val storage: SecurityPersistedStorage,
    private val keyProvider: KeyProvider,
    private val keyRotator: KeyRotator
) : SubscriptionTracker<Nothing?>() {

    /**
     * The Encryptor and both decryptors receive this same separator, so what encrypt writes can be
     * split again on read.
     */
    private val separator = "]"
    private val legacyCipher: Cipher = Cipher.getInstance(CIPHER_TRANSFORMATION_LEGACY)
    private val newCipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
    /**
     * Cipher objects hold state and are not thread-safe, so allowing one task at a time keeps
     * every call to the shared ciphers in sequence.
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)

    private fun encryptWithStoredKey(message: String, cipher: Cipher): String {
        // When keyProvider has no key, the result is an empty string, and saveCookie then skips
        // the write.
        val key = keyProvider.getKey() ?: return ""
        return Encryptor(separator, cipher, key).encrypt(message)
    }

    private fun decryptWithLegacy(input: String, cipher: Cipher, key: SecretKey): String {
        return CbcDecryptor(cipher, key, separator, input).decrypt()
    }

    private fun decryptWithNewCipher(input: String, cipher: Cipher, key: SecretKey): String {
        return GcmDecryptor(cipher, key, separator, input).decrypt()
    }

    private fun encryptWithKey(message: String, cipher: Cipher, key: SecretKey): String {
        return Encryptor(separator, cipher, key).encrypt(message)
    }

    private fun isMarshmallowOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /** Creates the keys if none are stored yet and reports whether any key is available afterwards. */
    private fun repairKeys(): Boolean {
        // If any known key is already present, no key is created.
        if (hasStoredKeys()) return true
        if (isMarshmallowOrLater()) {
            try {
                // On M and later both rotator keys are fetched. If either call throws, the code
                // falls back to keyProvider.createKey and reports the message under TAG.
                keyRotator.getLegacyKey()
                keyRotator.getKey()
            } catch (e: Throwable) {
                keyProvider.createKey()
                e.message?.let { msg ->
                    logErrorAndReport(TAG, msg, msg)
                }
            }
        } else {
            keyProvider.createKey()
        }
        // The result comes from checking again, so it is false only if no key exists after the
        // creation attempt.
        return hasStoredKeys()
    }

    private fun hasStoredKeys() =
        keyStore.keyExists("JAlnoliaNectar") ||
                keyStore.keyExists("JSainsburysNectar2") ||
                keyProvider.getKey() != null

    suspend fun encrypt(input: String?): String {
        return withContext(dispatcher) {

            // The key is read before repairKeys runs. On M and later a null key gives an empty
            // result.
            val key = if (isMarshmallowOrLater()) {
                keyRotator.getKey()
            } else {
                keyProvider.getKey()
            }

            return@withContext try {
                if (!repairKeys()) {
                    return@withContext ""
                }
                if (isMarshmallowOrLater()) {
                    key?.let { encryptWithKey(input.orEmpty(), newCipher, it) } ?: return@withContext ""

                } else {
                    // Before M the GCM cipher is still used, but with the key held by keyProvider.
                    encryptWithStoredKey(input.orEmpty(), newCipher)
                }

            } catch (e: Throwable) {
                // Any exception from key repair or encryption is logged, and the result is an
                // empty string.
                e.message?.let {
                    Logger.logError(it)
                }
                ""
            }
        }
    }

    /**
     * Decrypts [input]; when the new cipher yields nothing, the legacy cipher is used
     * and its result is handed to [block] before being returned.
     */
    suspend fun withDispatcher(input: String, block: suspend (String) -> Unit) =
        withContext(dispatcher) {
            if (input.isEmpty()) return@withContext ""
            val key = if (isMarshmallowOrLater()) keyRotator.getKey() else keyProvider.getKey()

            val otherKey = if (isMarshmallowOrLater()) keyRotator.getLegacyKey() else keyProvider.getKey()

            // Both the GCM key and the legacy key must exist, or nothing is decrypted.
            if (otherKey == null || key == null) return@withContext ""
            try {
                val decryptedCookie = try {
                    // A GCM failure is caught here and turned into "". That empty result is what
                    // sends the input to the CBC path below.
                    decryptWithNewCipher(input, newCipher, key)
                } catch (e: Throwable) {
                    e.message?.let { Logger.logError(it) }
                    ""
                }

                if (decryptedCookie == "") {
                    val decrypted = decryptWithLegacy(input, legacyCipher, otherKey)
                    // block runs inside the outer try, so if the legacy decrypt or the save in
                    // block throws, the result is "".
                    block(decrypted)
                    return@withContext decrypted
                }
                return@withContext decryptedCookie
            } catch (e: Throwable) {
                e.message?.let { Logger.logError(it) }
                return@withContext ""
            }
        }

    // If encrypt fails it returns "", and the stored cookies are kept rather than overwritten with it.
    private suspend fun saveCookie(result: String) {
        encrypt(result).let { if (it.isNotEmpty()) storage.setCookie(it) }
    }

    suspend fun addCookie(newCookie: String) {
        var result = newCookie
        // Reading the store first moves a CBC-encrypted value to GCM before the new cookie is
        // merged into it.
        val cookies = withDispatcher(storage.getCookie()) { cookie ->
            saveCookie(cookie)
        }.split(";")

        cookies.forEach {
            val cookie = it
            val splitNew = cookie.split("=")
            val splitExisting = newCookie.split("=")
            // An existing entry is dropped when its name equals the name in newCookie, so the stored
            // "a=1;b=2" with new "a=1" stays "a=1;b=2", and stored "a=0" gives "a=1". An
            // empty store splits to [""] and leaves a trailing ";".
            if (splitNew[0] != splitExisting[0]) result += ";$cookie"
        }
        saveCookie(result)
    }

    fun clearAllCookies() {
        storage.clearAll()
    }

    fun clearCookie() {
        // An empty stored value makes withDispatcher return "" at once, so every getter behaves as
        // if no cookie exists.
        storage.setCookie("")
    }

    suspend fun getOidcToken(): String? {
        val result = withDispatcher(storage.getCookie()) { cookie ->
            saveCookie(cookie)
        }
        // Returns the whole "oidcToken=..." entry including its name, or null when no entry has
        // that prefix.
        return result.split(";").firstOrNull {
            it.startsWith("oidcToken=")
        }
    }

    /**
     * Returns the stored cookie in the format pianoSession=<value>, or an empty string if there is none.
     */
    suspend fun getPianoSession(): String {
        val result = withDispatcher(
                storage.getCookie()
        ) { cookie ->
            saveCookie(cookie)
        }
        return result.split(";").firstOrNull { it.startsWith("pianoSession=") } ?: ""
    }

    private companion object {
        const val TAG = "Nectar"
        /**
         * Used only for reading old values. Every encryption uses the GCM cipher.
         */
        const val CIPHER_TRANSFORMATION_LEGACY = "AES/CBC/PKCS7Padding"
    }

}
