/*
 * Decrypts a CBC-encrypted string of the form payload, separator, Base64 IV. The constructor
 * splits the input and initialises the cipher with the IV. decrypt() then hands the payload to the
 * imported decrypt extension on that cipher.
 */
package com.minenex.client.crypto

import android.util.Base64
import alnolia.client.minenex.com.security.utils.decrypt
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

internal class CbcDecryptor(
    private val cipher: Cipher,
    key: SecretKey,
    separator: String,
    encryptedTextWithIv: String
) {
    private val parts = encryptedTextWithIv.split(separator)
    private val payload = parts[0]

    init {
        // Without a separator there is no IV part, so the cipher is left as the caller supplied
        // it.
        if (parts.size > 1) {
            val decodedIv = Base64.decode(
                parts[1].replace("\n", "").toByteArray(),
                Base64.DEFAULT
            )
            cipher.init(
                Cipher.DECRYPT_MODE,
                key,
                IvParameterSpec(decodedIv)
            )
        }
    }

    fun decrypt(): String {
        return cipher.decrypt(payload)
    }
}
