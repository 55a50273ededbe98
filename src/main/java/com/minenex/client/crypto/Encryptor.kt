/*
 * Encrypts a string and returns the Base64 ciphertext joined by the separator to the Base64 IV,
 * the layout the decryptors split. The cipher is initialised once in the constructor and reused
 * for every call.
 */
package com.minenex.client.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey

class Encryptor(
    private val separator: String,
    private val cipher: Cipher,
    key: SecretKey
) {

    init {
        cipher.init(Cipher.ENCRYPT_MODE, key)
    }

    fun encrypt(plainText: String): String = sequenceOf(
        try {
            Base64.encodeToString(
                cipher.doFinal(plainText.toByteArray()),
                Base64.DEFAULT
            )
        } catch (e: Exception) {
            ""
        },
        Base64.encodeToString(cipher.iv, Base64.DEFAULT)
    ).joinToString(separator)

}
