/*
 * Turns a Base64 master key that was RSA-encrypted back into an AES key spec. getKeySpec decodes
 * the text, and decryptKey fetches the private key for the alias through KeyStoreUseCase and runs
 * the bytes through an RSA cipher. The plain bytes that come out become the AES key material.
 */
package alnolia.client.minenex.com.security.domain.keystore

import android.util.Base64
import java.io.ByteArrayInputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Recovers an AES key spec from a Base64 master key that was encrypted with an RSA key held in the
 * Android key store.
 */
class AsymmetricKeyGeneratorLegacy @Inject constructor(private val keyStoreUseCase: KeyStoreUseCase) {

    fun getKeySpec(alias: String, masterKey: String): SecretKeySpec {
        val decodedMasterKey = Base64.decode(masterKey, Base64.DEFAULT)
        val decryptedKey = decryptKey(alias, decodedMasterKey)
        return SecretKeySpec(decryptedKey, KEY_CIPHER_ALGORITHM)
    }

    private fun decryptKey(alias: String, masterKey: ByteArray): ByteArray {
        val privateKey = keyStoreUseCase.getPrivateKey(alias)
        val cipher = Cipher.getInstance(RSA_CIPHER)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        // Reads the decrypted output one byte at a time until read returns -1, and the collected
        // bytes are the raw AES key.
        val input = CipherInputStream(ByteArrayInputStream(masterKey), cipher)
        val dataTempArray = mutableListOf<Byte>()
        var nextByte: Int
        while (input.read().also { nextByte = it } != -1)
            dataTempArray += nextByte.toByte()

        val data = dataTempArray.toByteArray()
        input.close()
        return data
    }

    companion object {
        const val RSA_CIPHER = "RSA/ECB/PKCS1Padding"
        const val KEY_CIPHER_ALGORITHM = "AES"
    }
}
