/*
 * Keeps one AES key in a key store of the platform's default type, saved as a file in the app's
 * files directory under the name ALIAS. loadDefaultKeyStore reads that file on every call, or
 * starts an empty store when the file is missing. createKey returns the stored key, or has
 * generateKey make a new one and write the whole store back to the file.
 */
package alnolia.client.minenex.com.security.domain.keystore

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import alnolia.client.minenex.com.base.utils.Logger

class SymmetricKeyGenerator @Inject constructor(context: Context) {

    private val defaultKeyStoreFile = File(context.filesDir, ALIAS)

    private fun loadDefaultKeyStore(): KeyStore {
        return KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            if (!defaultKeyStoreFile.exists()) {
                load(null)
            } else {
                FileInputStream(defaultKeyStoreFile).use { load(it, null) }
            }
        }
    }

    fun getKey(): SecretKey? {
        return try {
            loadDefaultKeyStore().getKey(ALIAS, null) as SecretKey?
        } catch (e: Exception) {
            // Any load or lookup error is logged and reported as null, so callers can't tell a
            // failure from a missing key.
            Logger.logE(e.localizedMessage)
            null
        }
    }

    fun createKey(): SecretKey {
        return (loadDefaultKeyStore().getKey(ALIAS, null) as SecretKey?) ?: generateKey()
    }

    private fun generateKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM)
        val secretKey: SecretKey = keyGenerator.generateKey()
        val entry: KeyStore.Entry = KeyStore.SecretKeyEntry(secretKey)
        loadDefaultKeyStore().run {
            setEntry(ALIAS, entry, KeyStore.PasswordProtection(null))
            FileOutputStream(defaultKeyStoreFile).use { store(it, null) }
        }

        return secretKey
    }

    companion object {
        private const val ALIAS = "DefaultAndroidKeyStore"
        private const val KEY_ALGORITHM = "AES"
    }
}
