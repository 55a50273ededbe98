/*
 * Encrypts or decrypts strings with an already initialised Cipher, using UTF-8 text and Base64
 * ciphertext. Any exception gives an empty string instead of being thrown.
 */
package alnolia.client.minenex.com.security.utils

import android.util.Base64
import javax.crypto.Cipher

fun Cipher.encrypt(plainText: String): String =
    try {
        Base64.encodeToString(
            doFinal(plainText.toByteArray(Charsets.UTF_8)),
            Base64.DEFAULT
        )
    } catch (e: Exception) {
        ""
    }

fun Cipher.decrypt(encryptedText: String): String =
    try {
        String(doFinal(Base64.decode(encryptedText, Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        ""
    }
