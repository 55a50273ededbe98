/*
 * Shows the androidx biometric prompt for an Action and reports the outcome through callbacks that
 * the caller passes in. onActionClicked first checks whether biometrics can be used, and may open
 * enrolment settings. onClick then either completes the action at once or builds a
 * BiometricPrompt. Its Callback maps success, the negative button and other errors to onComplete,
 * onPasswordClicked and onCancel. When an Action carries a cipher, the prompt authenticates it
 * through a CryptoObject, and the same Action is handed back on success so the caller can use that
 * cipher.
 */
package alnolia.client.minenex.com.security.presentation

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import javax.crypto.Cipher
import alnolia.client.minenex.com.base.extension.openLockScreenSettings
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.security.R

class FingerprintDialog(private val fragmentActivity: FragmentActivity) {

    /**
     * Prompt callbacks are delivered on this main-thread executor, so the lambdas can touch the UI
     * directly.
     */
    private val executor: Executor = ContextCompat.getMainExecutor(fragmentActivity)

    fun supportsBiometricAuthentication(): Boolean =
        BiometricManager.from(fragmentActivity.applicationContext)
            .canAuthenticate()
            .let {
                // True for success and for every other status, including having no biometrics
                // enrolled; only missing or unavailable hardware gives false.
                it != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE &&
                        it != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
            }

    /**
     * Only BIOMETRIC_SUCCESS returns true. With nothing enrolled it opens enrolment when
     * enrolIfNeeded is set, and any other status shows a toast.
     */
    fun canUseBiometricAuth(enrolIfNeeded: Boolean): Boolean {
        return when (BiometricManager.from(fragmentActivity.applicationContext).canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Logger.logD("App can authenticate using biometrics.")
                true
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Logger.logD("The user hasn't associated any biometric credentials with their account.")
                if (enrolIfNeeded) {
                    enrolFingerprint()
                }
                false
            }
            else -> {
                Toast.makeText(fragmentActivity, "Something went wrong", Toast.LENGTH_LONG).show()
                false
            }
        }
    }

    fun onActionClicked(
        action: Action,
        onComplete: (action: Action) -> Unit,
        onPasswordClicked: () -> Unit,
        onCancel: () -> Unit
    ) {
        // When biometrics can't be used, no callback runs for an action with useFingerprint true.
        if (!action.useFingerprint || canUseBiometricAuth(true)) {
            onClick(action, onComplete, onPasswordClicked, onCancel)
        }
    }

    /**
     * On API 28 and up this opens the fingerprint enrolment screen. Older versions open
     * lock-screen settings and show a setup hint if that call throws.
     */
    private fun enrolFingerprint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            fragmentActivity.startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
        } else {
            try {
                fragmentActivity.openLockScreenSettings()
            } catch (_: Exception) {
                Toast.makeText(
                    fragmentActivity,
                    fragmentActivity.getString(R.string.setup_lock_screen),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Confirmation is turned off, so a passive biometric completes without an extra tap. The
     * negative button closes the prompt through onAuthenticationError.
     */
    private fun createPrompt(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragmentActivity.getString(R.string.biometric_prompt_title))
            .setSubtitle(fragmentActivity.getString(R.string.biometric_prompt_subtitle))
            .setNegativeButtonText(fragmentActivity.getString(R.string.biometric_prompt_negative_btn))
            .setConfirmationRequired(false)
            .build()
    }

    private fun onClick(
        action: Action,
        onComplete: (action: Action) -> Unit,
        onPasswordClicked: () -> Unit,
        onCancel: () -> Unit
    ) {
        if (action.useFingerprint) {
            // A fresh prompt and Callback are made for each click, which ties the callbacks to
            // this action.
            val biometricPrompt =
                BiometricPrompt(fragmentActivity, executor, Callback(action, onComplete, onPasswordClicked, onCancel))

            // With a cipher, the prompt authenticates it inside a CryptoObject; without one, it
            // authenticates only the user.
            action.cipherObject?.let {
                biometricPrompt.authenticate(createPrompt(), BiometricPrompt.CryptoObject(it.cipher))
            } ?: biometricPrompt.authenticate(createPrompt())
        } else {
            onComplete(action)
        }
    }

    class Action(
        val cipherObject: CipherObject? = null,
        val useFingerprint: Boolean
    ) {
        class CipherObject(
            val cipher: Cipher,
            val text: String
        )
    }

    /**
     * Turns prompt outcomes into the caller's lambdas; success passes back the same Action the
     * prompt was opened for.
     */
    class Callback(
        private val action: Action,
        private val onComplete: (action: Action) -> Unit,
        private val onPasswordClicked: () -> Unit,
        private val onCancel: () -> Unit
    ) : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // The AuthenticationResult is not passed on; callers reach the cipher through
            // action.cipherObject instead.
            onComplete(action)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // 13: the negative button was pressed, fall back to the password
            if (errorCode == 13) {
                onPasswordClicked()
            } else {
                // Every other error code, such as a cancel by the user or the system, goes to
                // onCancel.
                onCancel()
            }
        }

        /**
         * Runs for each rejected attempt while the prompt stays open, so the final outcome is left
         * to the error or success callbacks.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
        }
    }
}
