/*
 * Encrypts and decrypts strings with whichever key is present. A legacy RSA key under ALIAS_LEGACY
 * takes priority. Otherwise an AES key under ALIAS in the Android keystore is used on API 23+,
 * with the key from SymmetricKeyGenerator as the fallback. createMasterKeyIfNeeded creates the AES
 * key when none exists and then deletes the legacy entry, which moves later calls off the RSA
 * path. All AES work shares one Cipher instance and the "]" separator. Cookies are kept as one
 * encrypted string of ";"-joined entries that addCookie decrypts, merges and re-encrypts.
 */
package alnolia.client.minenex.com.security.domain

import android.os.Build
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import javax.crypto.Cipher
import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import alnolia.client.minenex.com.security.domain.cipher.RsaCryptoLegacy
import alnolia.client.minenex.com.security.domain.cipher.SymmetricDecryptor
import alnolia.client.minenex.com.security.domain.cipher.SymmetricDecryptorApi23
import alnolia.client.minenex.com.security.domain.cipher.SymmetricEncryptor
import alnolia.client.minenex.com.security.domain.cipher.SymmetricEncryptorApi23
import alnolia.client.minenex.com.security.domain.keystore.AsymmetricKeyGeneratorLegacy
import alnolia.client.minenex.com.security.domain.keystore.KeyStoreUseCase
import alnolia.client.minenex.com.security.domain.keystore.SymmetricKeyGenerator
import alnolia.client.minenex.com.security.domain.keystore.SymmetricKeyGeneratorApi23

class SecurityUseCase @Inject constructor(private val keyStoreUseCase: KeyStoreUseCase,
                                          private val secureStorage: SecurityPersistedStorage,
                                          private val asymmetricKeyGenerator: AsymmetricKeyGeneratorLegacy,
                                          private val symmetricKeyGenerator: SymmetricKeyGenerator,
                                          private val symmetricKeyGeneratorApi23: SymmetricKeyGeneratorApi23) : BaseUseCase<Void>() {

     /**
      * Both branches build the AES/CBC/PKCS7 transformation. The instance is created once per
      * SecurityUseCase and reused by every encryptor and decryptor below. It is also exposed to
      * FingerprintUseCase.
      */
     val cipher: Cipher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_CBC + "/" +
                KeyProperties.ENCRYPTION_PADDING_PKCS7)
    } else {
        Cipher.getInstance("AES/CBC/PKCS7Padding")
    }

    /**
     * Handed to every encryptor and decryptor, so text written by one path splits correctly when
     * read back by the matching path.
     */
    private val separator: String = "]"

    /**
     * Ignores the legacy RSA alias and is true if either the keystore entry or the generator's
     * fallback key exists.
     */
    private fun keyExists(): Boolean = keyStoreUseCase.keyExists(ALIAS) ||
            symmetricKeyGenerator.getKey() != null

    private fun hasMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * Does nothing if a key already exists. If keystore creation throws on API 23+, the fallback
     * key is created instead and the error is logged. The legacy alias is removed after either
     * branch.
     */
    fun createMasterKeyIfNeeded() {
        if (!keyExists()) {
            if (hasMarshmallow()) {
                try {
                    symmetricKeyGeneratorApi23.getOrCreateKey(ALIAS)
                } catch (e: Throwable) {
                    symmetricKeyGenerator.createKey()
                    Logger.logException(e)
                }
            } else {
                symmetricKeyGenerator.createKey()
            }
            keyStoreUseCase.removeAndroidKeyStoreKey(ALIAS_LEGACY)
        }
    }

    /**
     * Branch order matters: the legacy RSA key wins while it exists. Without the keystore key under
     * ALIAS, the generator's fallback key is used. With no key, or on any throwable, this returns ""
     * instead of throwing.
     */
    @Synchronized
    fun encrypt(plainText: String): String {
        return try {
            when {
                keyStoreUseCase.keyExists(ALIAS_LEGACY) -> rsaEncryptLegacy(plainText)
                // The API 23 path needs the keystore entry to exist, not just the OS level. For
                // example, an API 26 device whose keystore creation failed in
                // createMasterKeyIfNeeded has only the fallback key and uses encryptBelowApi23.
                keyExists() -> if (hasMarshmallow() && keyStoreUseCase.keyExists(ALIAS)) encryptApi23(plainText) else encryptBelowApi23(
                    plainText
                )
                else -> ""
            }
        } catch (e: Throwable) {
            Logger.logException(e)
            ""
        }
    }

    @Synchronized
    fun decrypt(encryptedText: String): String {
        return try {
            when {
                // Uses the same branch order as encrypt, so text is decrypted with the same kind
                // of key that encrypted it.
                keyStoreUseCase.keyExists(ALIAS_LEGACY) -> rsaDecryptLegacy(encryptedText)
                keyExists() -> if (hasMarshmallow() && keyStoreUseCase.keyExists(ALIAS)) decryptApi23(encryptedText) else decryptBelowApi23(
                    encryptedText
                )
                else -> ""
            }
        } catch (e: Throwable) {
            Logger.logException(e)
            ""
        }
    }

    private fun encryptBelowApi23(plainText: String): String {
        // A missing fallback key yields "" rather than an exception.
        symmetricKeyGenerator.getKey()?.let {
            return SymmetricEncryptor(cipher, separator, it).encrypt(plainText)
        } ?: return ""
    }

    private fun decryptBelowApi23(encryptedText: String): String {
        symmetricKeyGenerator.getKey()?.let {
            return SymmetricDecryptor(cipher, encryptedText, it, separator).decrypt()
        } ?: return ""
    }

    /**
     * getOrCreateKey could create a key, but encrypt only reaches this after confirming that ALIAS
     * exists.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun encryptApi23(plainText: String): String =
        SymmetricEncryptorApi23(cipher,
            separator,
            symmetricKeyGeneratorApi23.getOrCreateKey(ALIAS)).encrypt(plainText)

    @RequiresApi(Build.VERSION_CODES.M)
    private fun decryptApi23(encryptedText: String): String =
        SymmetricDecryptorApi23(cipher,
            encryptedText,
            symmetricKeyGeneratorApi23.getOrCreateKey(ALIAS),
            separator).decrypt()

    //region Legacy encryption
    private fun rsaEncryptLegacy(plainText: String): String {
        // RSA failures become "" here without being logged, so the outer catch in encrypt never
        // sees them.
        return try {
            createRsaCrypto().encrypt(plainText)
        } catch (e: Throwable) {
            ""
        }
    }

    private fun rsaDecryptLegacy(encryptedText: String): String {
        return try {
            createRsaCrypto().decrypt(encryptedText)
        } catch (e: Throwable) {
            ""
        }
    }

    private fun createRsaCrypto(): RsaCryptoLegacy {
        // A missing IV or master key is replaced with an empty value rather than failing at this
        // point.
        return RsaCryptoLegacy(secureStorage.initialisationVector ?: "".toByteArray(),
            asymmetricKeyGenerator.getKeySpec(
                ALIAS_LEGACY,
                secureStorage.masterKey ?: ""))
    }

    //endregion

    //region password/cookie
    fun getLegacyPassword(): String = secureStorage.getEncrypytedPassword()
    fun getLegacyCookie(): String = secureStorage.getCookie()
    /**
     * Decrypts the stored cookie string. When the store is empty or decryption fails, the result
     * is "", and splitting it gives a single empty entry.
     */
    private fun getCookies(): String = decrypt(secureStorage.getCookie())

    /**
     * Case-sensitive prefix match on the whole entry, including any leading space.
     */
    fun isPianoSession(value: String): Boolean = value.startsWith("pianoSession=")

    /**
     * Returns the first matching entry whole, as name=value. For example, "a=1;pianoSession=x"
     * returns "pianoSession=x", and the result is "" when nothing matches.
     */
    fun getPianoSession(): String {
        for(cookie in getCookies().split(COOKIE_SEPARATOR)) {
            if (isPianoSession(cookie)) {
                return cookie
            }
        }
        return ""
    }

    fun addCookie(newCookie: String) {
        val cookies = getCookies().split(COOKIE_SEPARATOR)
        var updatedCookies: String = newCookie //Start with new cookie value and ignore old cookie value
        for(cookie in cookies) {
            // Entries are matched only on the text before the first "=". For example, with stored
            // "a=1;b=2" and new "b=3", the result is "b=3;a=1". A stored " b=2" with a leading
            // space would be kept as a separate entry.
            if (!(cookie.split(COOKIE_VALUE_NAME_SEPARATOR).first() == newCookie.split(COOKIE_VALUE_NAME_SEPARATOR).first())) {
                updatedCookies += "$COOKIE_SEPARATOR$cookie"//Retain all cookies that aren't newCookie
            }
        }
        // If encrypt fails it returns "", and the stored cookies are kept rather than overwritten with it.
        encrypt(updatedCookies).let { if (it.isNotEmpty()) secureStorage.setCookie(it) }
    }

    /**
     * Writes "" directly without encrypting it.
     */
    fun clearCookie() = secureStorage.setCookie("")
    //endregion

    fun clearAll() {
        // Only calls storage; keystore entries under ALIAS and ALIAS_LEGACY are not removed here.
        secureStorage.clearAll()
    }

}
