/*
 * Returns the AES key stored under an alias in the Android key store, creating one there when the
 * alias is absent or the stored key can't be recovered.
 */
package alnolia.client.minenex.com.security.domain.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.UnrecoverableKeyException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject

class SymmetricKeyGeneratorApi23 @Inject constructor(private val keyStoreUseCase: KeyStoreUseCase) {

    fun getOrCreateKey(alias: String): SecretKey {
        return try {
            val key = keyStoreUseCase.getKey(alias)
            // An existing alias is returned as a SecretKey; a missing alias, for which getKey gave
            // null, leads to a new key.
            if (keyStoreUseCase.keyExists(alias)) key as SecretKey else generateKey(alias)
        } catch (ex: UnrecoverableKeyException) {
            generateKey(alias)
        }
    }

    private fun generateKey(alias: String): SecretKey {
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_NAME)

        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(false)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

        // The key is made for encryption and decryption with CBC and PKCS7 padding and needs no
        // user authentication.
        keyGenerator.init(keyGenParameterSpec.build())
        return keyGenerator.generateKey()
    }
}
