package alnolia.client.minenex.com.security.domain.cipher

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import alnolia.client.minenex.com.security.utils.decrypt

/**
 * Helper class for decrypting data using the given ciphering algorithm. The decryption key is known.
 *
 * @param cipher the used ciphering algorithm.
 * @param key the private key to decrypt data.
 * @param separator the designated text to use as a separator.
 */
class SymmetricDecryptor(private val cipher: Cipher, encryptedTextWithIv: String, key: SecretKey, separator: String) {

    /**
     * The input is "<cipherText><separator><base64 IV>". Any parts after the IV are ignored.
     */
    private val textAndIvArray = encryptedTextWithIv.split(separator)
    private val encryptedText = textAndIvArray[0]

    init {
        // Without a separator, the cipher is left as it was passed in.
        if (textAndIvArray.size > 1) {
            // Base64.DEFAULT output contains newlines, which are removed before decoding. For
            // example, a 16-byte IV encodes to 24 characters.
            val decodedIv = Base64.decode(textAndIvArray[1].replace("\n", "").toByteArray(), Base64.DEFAULT)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(decodedIv))
        }
    }

    fun decrypt(): String = cipher.decrypt(encryptedText)
}
