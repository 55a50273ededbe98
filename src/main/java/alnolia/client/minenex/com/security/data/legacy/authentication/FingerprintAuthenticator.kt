/*
 * Encrypts and decrypts short strings with an RSA key pair kept in the Android keystore. init must
 * run first, because it builds the cipher held in mCipher, and encrypt and decrypt each run one
 * doFinal on that cipher. Calling either of them before init, or after a failed init, returns
 * null. Encrypt mode generates the key pair and encrypts with its public key using OAEP. Every
 * other mode loads the private key, which was created to require user authentication.
 */
package alnolia.client.minenex.com.security.data.legacy.authentication

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import alnolia.client.minenex.com.base.utils.Logger

class FingerprintAuthenticator : Authenticator {

    override fun init(mode: Int): Cipher? {
        return initCipher(mode)
    }

    /**
     * Returns Base64 without line breaks. Returns null when there is no cipher or encryption
     * fails.
     */
    override fun encrypt(strToEncrypt: String): String? {
        // runCatching turns any cipher or Base64 exception into a logged null, so callers get the
        // same null as when no cipher is set.
        return runCatching {
            mCipher?.let { cipher ->
                val bytes = cipher.doFinal(strToEncrypt.toByteArray())
                Base64.encodeToString(bytes, Base64.NO_WRAP)
            }
        }.getOrElse { Logger.logException(it); null }
    }

    override fun decrypt(strToDecrypt: String): String? {
        return runCatching {
            mCipher?.let { cipher ->
                val bytes = cipher.doFinal(Base64.decode(strToDecrypt, Base64.NO_WRAP))
                String(bytes)
            }
        }.getOrElse { Logger.logException(it); null }
    }

    /**
     * encrypt and decrypt share this field, and every init call replaces it, so the latest init
     * decides which mode the later calls use.
     */
    private var mCipher: Cipher? = null

    private fun initCipher(mode: Int): Cipher? {
        return runCatching {
            // Encrypt mode first creates the key pair, while other modes only open the existing
            // store. If key creation fails, the store is null and the whole call returns null.
            val keyStore = if (mode == Cipher.ENCRYPT_MODE) createKey() else KeyStore.getInstance(KEYSTORE)
            keyStore?.let { store ->
                store.load(null)
                mCipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
                when (mode) {
                    Cipher.ENCRYPT_MODE -> {
                        val certificate = store.getCertificate(KEY_NAME)
                        val publicKey = certificate.publicKey
                        // Rebuilds the public key from its X.509 encoding, so the cipher is
                        // initialised with a key made by a KeyFactory rather than with the
                        // keystore entry.
                        val keySpec = X509EncodedKeySpec(publicKey.encoded)
                        val cipherFact = KeyFactory.getInstance(publicKey.algorithm)
                        val pKey = cipherFact.generatePublic(keySpec)
                        val spec = OAEPParameterSpec(
                            SHA_256, MGF_1, MGF1ParameterSpec.SHA1,
                            PSource.PSpecified.DEFAULT)
                        mCipher?.init(mode, pKey, spec)
                        mCipher
                    }
                    else -> {
                        // A missing key, or a key that is not a PrivateKey, makes init return
                        // null.
                        val pKey = store.getKey(KEY_NAME, null) as? PrivateKey
                        pKey?.let { key ->
                            mCipher?.init(mode, key)
                            mCipher
                        }
                    }
                }
            }
        }.getOrElse { Logger.logException(it); null }
    }

    private fun createKey(): KeyStore? {
        return runCatching {
            val keyStore = KeyStore.getInstance(KEYSTORE)
            keyStore.load(null)
            val keyGenerator: KeyPairGenerator
            keyGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE)
            // The pair is generated only for decryption with OAEP padding and requires user
            // authentication, which limits when the private key can be used.
            val spec = KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_DECRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(true)
                .build()
            keyGenerator.initialize(spec)
            keyGenerator.generateKeyPair()
            keyStore
        }.getOrElse { Logger.logException(it); null }
    }

    companion object {
        private const val KEYSTORE = "AndroidKeyStore"
        private const val CIPHER_TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
        private const val KEY_NAME = "auth_key"
        private const val SHA_256 = "SHA-256"
        private const val MGF_1 = "MGF1"
    }
}
