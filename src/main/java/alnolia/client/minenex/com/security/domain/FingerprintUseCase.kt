/*
 * Fingerprint-facing facade over SecurityUseCase and SecurityPersistedStorage. Cipher access and
 * string encryption are delegated to SecurityUseCase and follow its key-selection rules. The
 * fingerprint on/off flag is kept separately in storage.
 */
package alnolia.client.minenex.com.security.domain

import javax.crypto.Cipher
import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage

class FingerprintUseCase
@Inject constructor(private val securityUseCase: SecurityUseCase,
                    private val prefs: SecurityPersistedStorage
) : BaseUseCase<Void>() {


    // Returns the same Cipher object as createCipherForDecryption, so the direction is decided
    // only by the mode it is initialised with before use.
    fun createCipherForEncryption() :Cipher {
        return securityUseCase.cipher
    }

    fun createCipherForDecryption(): Cipher =  securityUseCase.cipher



    fun encrypt(plainText: String) : String {
        return securityUseCase.encrypt(plainText)
    }

    fun decrypt(encryptedText: String) : String {
        return securityUseCase.decrypt(encryptedText)
    }

    fun isFingerprintEnabled(): Boolean = prefs.getEnableFingerprint()

    fun enableFingerprint(enable: Boolean) {
        prefs.setEnableFingerprint(enable)
    }

    // Resets only the fingerprint flag; keys and stored cookies are left alone.
    fun clearAll() {
        prefs.setEnableFingerprint(false)
    }

}
