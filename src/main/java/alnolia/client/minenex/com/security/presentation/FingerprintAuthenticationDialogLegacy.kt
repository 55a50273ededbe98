/*
 * Tries to recover a legacy app's saved login by unlocking a stored password with a biometric
 * prompt, and falls back to tokens or a card number when it can't. authenticate first checks for a
 * host activity, stored credentials and a decrypting cipher, and sends any missing piece to
 * onError. The prompt's callbacks run on a single-thread executor, which the error and success
 * callbacks shut down. onError picks what is left in order: tokens, then a non-empty collector id,
 * then onFailure.
 */
package alnolia.client.minenex.com.security.presentation

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import java.util.concurrent.Executors
import javax.crypto.Cipher
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.security.R
import alnolia.client.minenex.com.security.data.legacy.authentication.AuthenticationListener
import alnolia.client.minenex.com.security.data.legacy.authentication.Authenticator
import alnolia.client.minenex.com.security.data.legacy.migration.LegacyAppRepository
import alnolia.client.minenex.com.security.utils.BiometricUtils

internal class FingerprintAuthenticationDialogLegacy(
    private val fragment: Fragment,
    private val legacyAppRepository: LegacyAppRepository,
    private val mAuthenticator: Authenticator,
    private val mAuthenticationListener: AuthenticationListener
) {
    fun authenticate() {
        val context = fragment.activity ?: run {
            onError()
            return
        }

        if (!legacyAppRepository.hasCredentials()) {
            onError()
            return
        }

        // A null cipher means the authenticator could not be set up for decryption; otherwise it
        // is bound to the prompt through a CryptoObject.
        val cipher = mAuthenticator.init(Cipher.DECRYPT_MODE)
        if (cipher == null) {
            onError()
            return
        }

        if (isFingerprintAuthenticationEnabled(context)) {
            // A new executor is made on each call, and the prompt's callbacks run on it, so
            // listener calls made from them arrive off the main thread.
            val executor = Executors.newSingleThreadExecutor()
            val myBiometricPrompt = BiometricPrompt(context, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // The executor is shut down before reporting, so its thread ends once the
                    // prompt has finished; onError then picks the fallback.
                    executor.shutdown()
                    onError()
                }

                // This is called for each rejected attempt while the prompt stays open, so the
                // final outcome is left to the error or success callbacks.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    executor.shutdown()
                    val collectorId = legacyAppRepository.getCollectorId()
                    val password = legacyAppRepository.getPassword()
                    // The stored password is decrypted, and a null or empty result is treated like
                    // a failed scan and sent to the onError fallback.
                    val unencryptedPassword = mAuthenticator.decrypt(password)
                    if (unencryptedPassword == null || unencryptedPassword.isEmpty()) {
                        onError()
                    } else {
                        mAuthenticationListener.onCredentialsReceived(collectorId, unencryptedPassword)
                    }
                }
            })

            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.fingerprint_dialog_title))
                .setSubtitle(context.getString(R.string.fingerprint_dialog_status_ready))
                .setDescription(context.getString(R.string.fingerprint_dialog_description))
                .setNegativeButtonText(context.getString(R.string.global_dialog_cancel))
                .build()

            try {
                myBiometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            } catch (e: Exception) {
                // If showing the prompt throws, the executor is released and the exception is
                // logged.
                executor.shutdown()
                Logger.logException(e)
            }
        } else {
            onError()
        }
    }

    /**
     * Each error branch above ends here; tokens take priority over the card number. For example,
     * with no tokens and collector id "123", the listener gets onCardNumberReceived("123"), and
     * with an empty id it gets onFailure.
     */
    private fun onError() {
        val cardNumber = legacyAppRepository.getCollectorId()
        if (legacyAppRepository.hasTokens()) {
            val accessToken = legacyAppRepository.getAccessToken()
            val refreshToken = legacyAppRepository.getRefreshToken()
            mAuthenticationListener.onTokensReceived(cardNumber, accessToken, refreshToken)
        } else {
            if (cardNumber.isNotEmpty()) {
                mAuthenticationListener.onCardNumberReceived(cardNumber)
            } else {
                mAuthenticationListener.onFailure()
            }
        }
    }

    /**
     * Both the device check and the repository's hasFingerprintScanning flag must be true; if
     * either is false, authenticate goes to onError.
     */
    private fun isFingerprintAuthenticationEnabled(context: Context): Boolean {
        return BiometricUtils.canUseFingerprint(context) && legacyAppRepository.hasFingerprintScanning()
    }
}
