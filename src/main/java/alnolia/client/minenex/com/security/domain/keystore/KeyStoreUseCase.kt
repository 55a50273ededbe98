/*
 * Wraps the Android key store for lookups by alias. Each public method calls getAndroidKeyStore,
 * which gets and loads a fresh instance, so no state is kept between calls and each call sees the
 * entries present at that moment.
 */
package alnolia.client.minenex.com.security.domain.keystore

import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.Certificate
import javax.inject.Inject

const val KEY_STORE_NAME = "AndroidKeyStore"

class KeyStoreUseCase @Inject constructor() {

    private fun getAndroidKeyStore(): KeyStore {
        val keyStore: KeyStore = KeyStore.getInstance(KEY_STORE_NAME)
        // A KeyStore must be loaded before any access, and null here means there is no input
        // stream to read.
        keyStore.load(null)
        return keyStore
    }

    fun removeAndroidKeyStoreKey(alias: String) {
        getAndroidKeyStore().deleteEntry(alias)
    }

    fun keyExists(alias: String): Boolean {
        val aliases = getAndroidKeyStore().aliases()

        while (aliases.hasMoreElements()) {
            // Scans every alias one by one, so an empty store returns false.
            if (alias == aliases.nextElement()) {
                return true
            }
        }
        return false
    }

    fun getKey(alias: String): Key? {
        return getAndroidKeyStore().getKey(alias, null)
    }

    fun getKeyPair(alias: String): KeyPair? {
        val privateKey = getKey(alias)?.let { it as PrivateKey }
        val publicKey = getCertificate(alias)?.publicKey
        // A pair is built only when both the private key and the public key from the certificate
        // are found; otherwise the method returns null.
        return if (privateKey != null && publicKey != null) {
            KeyPair(publicKey, privateKey)
        } else {
            null
        }
    }

    private fun getCertificate(alias: String): Certificate? {
        return getAndroidKeyStore().getCertificate(alias)
    }

    fun getPublicKey(alias: String): PublicKey? {
        return getAndroidKeyStore().getCertificate(alias)?.publicKey
    }

    fun getPrivateKey(alias: String): PrivateKey? {
        return getAndroidKeyStore().getKey(alias, null) as PrivateKey?
    }
}
