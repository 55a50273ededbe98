/*
 * Gives the UI fingerprint encryption, decryption and the on/off setting by passing each call
 * straight to FingerprintUseCase, which is also handed to BaseViewModel.
 */
package alnolia.client.minenex.com.security.presentation

import android.os.Build
import javax.crypto.Cipher
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel
import alnolia.client.minenex.com.security.domain.FingerprintUseCase

class BiometricViewModel @Inject constructor(
    private val fingerprintUseCase: FingerprintUseCase
) : BaseViewModel(fingerprintUseCase) {

    fun createCipherForEncryption(): Cipher =
        fingerprintUseCase.createCipherForEncryption()

    fun createCipherForDecryption(): Cipher =
        fingerprintUseCase.createCipherForDecryption()

    fun encrypt(plainText: String): String =
        fingerprintUseCase.encrypt(plainText)

    fun decrypt(encryptedText: String): String =
        fingerprintUseCase.decrypt(encryptedText)

    /**
     * Checks only that the API level is 23 or higher, unlike BiometricUtils.canUseFingerprint; it
     * does not look at hardware, enrolment or permission.
     */
    fun supportsFingerprint(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun isFingerprintEnabled(): Boolean =
        fingerprintUseCase.isFingerprintEnabled()

    fun enableFingerprint(enable: Boolean) {
        fingerprintUseCase.enableFingerprint(enable)
    }
}
