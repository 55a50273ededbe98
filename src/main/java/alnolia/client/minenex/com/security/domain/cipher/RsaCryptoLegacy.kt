package alnolia.client.minenex.com.security.domain.cipher

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import alnolia.client.minenex.com.security.utils.decrypt
import alnolia.client.minenex.com.security.utils.encrypt

/**
 * Wrapper class of the 'AES/CBC/PKCS5Padding' transformation.
 *
 * @param initialisationVector the used init. vector to build a ciphering algorithm.
 * @param keySpec the private key to encrypt/decrypt data.
 */
class RsaCryptoLegacy(private val initialisationVector: ByteArray, private val keySpec: SecretKeySpec) {

    private val cipher = Cipher.getInstance(TRANSFORMATION)

    /**
     * The shared cipher is re-initialised with the same fixed vector on every call, so encrypt and
     * decrypt can alternate on one instance.
     */
    fun encrypt(plainText: String): String = cipher.run {
        init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(initialisationVector))
        this.encrypt(plainText)
    }

    /**
     * Expects text in the form produced by encrypt with this same key and vector.
     */
    fun decrypt(encryptedText: String): String = cipher.run {
        init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(initialisationVector))
        this.decrypt(encryptedText)
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }
}
