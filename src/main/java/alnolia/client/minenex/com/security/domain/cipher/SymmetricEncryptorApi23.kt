package alnolia.client.minenex.com.security.domain.cipher

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import alnolia.client.minenex.com.security.utils.encrypt

/**
 * Helper class for encrypting data using the given ciphering algorithm. The encryption key is known.
 *
 * @param cipher the used ciphering algorithm.
 * @param key the private key to encrypt data.
 * @param separator the designated text to use as a separator.
 */
class SymmetricEncryptorApi23(private val cipher: Cipher, private val separator: String, key: SecretKey) {

    /**
     * No IV is given, so the provider chooses one.
     */
    init {
        cipher.init(Cipher.ENCRYPT_MODE, key)
    }

    /**
     * The output is "<cipherText><separator><base64 IV>", with a trailing newline from
     * Base64.DEFAULT.
     */
    fun encrypt(plainText: String) =
        cipher.encrypt(plainText) + separator + Base64.encodeToString(cipher.iv, Base64.DEFAULT)
}
