/*
 * Decrypts an AES-GCM style string of the form ciphertext, separator, Base64 IV. It follows the
 * same steps as the CBC decryptor but initialises the cipher with a GCM spec.
 */
package com.minenex.client.crypto

import android.util.Base64
import alnolia.client.minenex.com.security.utils.decrypt
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class GcmDecryptor(private val cipher: Cipher, key: SecretKey, separator: String, encryptedTextWithIv: String) {
    private val splitEncryptedText = encryptedTextWithIv.split(separator)
    private val encryptedText = splitEncryptedText[0]

    init {
        if (splitEncryptedText.size > 1) {
            // Base64.DEFAULT output ends lines with newlines, so they are stripped before
            // decoding.
            val decodedIv = Base64.decode(splitEncryptedText[1].replace("\n", "").toByteArray(), Base64.DEFAULT)
            // The 128 is the authentication tag length in bits, not the IV length.
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, decodedIv))
        }
    }

    fun decrypt(): String {
        return cipher.decrypt(encryptedText)
    }
}
