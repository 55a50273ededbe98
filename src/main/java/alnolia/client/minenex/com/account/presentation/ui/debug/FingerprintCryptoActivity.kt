/*
 * Debug screen that round-trips a typed secret through a cipher gated by the fingerprint dialog.
 * Encrypt builds an encryption cipher from the view model, passes it and the typed text through
 * the dialog, then stores the encrypted result in secret and displays it. Decrypt passes that
 * stored secret with a decryption cipher and displays the decrypted text. Both buttons follow the
 * validity of the text field. The checkbox is shown only when biometric authentication is
 * supported, and its state goes with each decrypt request.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import javax.inject.Inject

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.security.presentation.BiometricViewModel
import alnolia.client.minenex.com.security.presentation.FingerprintDialog

@SuppressWarnings("TooManyFunctions")
class FingerprintCryptoActivity : FingerprintCryptoActivityBase() {

    private lateinit var secretEditText: NectarEditText
    private lateinit var messageView: TextView
    private lateinit var decryptBtn: View
    private lateinit var encryptBtn: View
    private lateinit var fingerprintDialog: FingerprintDialog
    private lateinit var enableFingerprintView: CheckBox
    @Inject
    lateinit var viewModel: BiometricViewModel

    /**
     * Holds the latest encrypted output and is the input to every decrypt. It starts empty and is
     * replaced on each successful encryption, so decrypt uses whatever the last encrypt produced
     * in this activity.
     */
    var secret = ""
    private var enableFingerprint = true

    @SuppressWarnings("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_debug_fingerprint_auth)
        secretEditText = findViewById(R.id.secretEditText)
        messageView = findViewById(R.id.messageView)
        decryptBtn = findViewById(R.id.decryptBtn)
        encryptBtn = findViewById(R.id.encryptBtn)
        enableFingerprintView = findViewById(R.id.fingerprintCheck)
        fingerprintDialog = FingerprintDialog(this)

        // Both buttons are enabled or disabled together whenever the field's validity changes.
        secretEditText.validityListener = NectarEditText.OnValidityChangedListener { isValid ->
            enableButtons(isValid)
        }
        encryptBtn.setOnClickListener {
            // A new cipher is created on each click. The three lambdas handle success, the
            // password-screen case and an authentication error, in that order.
            fingerprintDialog.onActionClicked(
                FingerprintDialog.Action(
                    FingerprintDialog.Action.CipherObject(
                        viewModel.createCipherForEncryption(),
                        secretEditText.inputText
                    ), false
                ), {
                    // When the result carries no cipherObject, nothing is stored or shown.
                    val cipherObject = it.cipherObject
                    if (cipherObject != null) {
                        secret = viewModel.encrypt(cipherObject.text)
                        messageView.text = secret
                    }
                }, {
                    Toast.makeText(this, "Go to password screen", Toast.LENGTH_LONG).show()
                }, {
                    Toast.makeText(this, "Authentication error", Toast.LENGTH_LONG).show()
                })
        }
        decryptBtn.setOnClickListener {
            fingerprintDialog.onActionClicked(
                FingerprintDialog.Action(
                    FingerprintDialog.Action.CipherObject(
                        viewModel.createCipherForDecryption(),
                        secret
                    ), isFingerprintEnabled()
                ), {
                    val cipherObject = it.cipherObject
                    if (cipherObject != null) {
                        // Only the decrypted text is displayed; secret keeps the encrypted value,
                        // so decrypt can be repeated.
                        messageView.text = viewModel.decrypt(cipherObject.text)
                    }
                }, {
                    Toast.makeText(this, "Go to password screen", Toast.LENGTH_LONG).show()
                }, {

                    Toast.makeText(this, "Authentication error", Toast.LENGTH_LONG).show()
                })
        }

        // The checkbox is hidden on devices where the dialog reports no biometric support.
        enableFingerprintView.visibility = if (fingerprintDialog.supportsBiometricAuthentication())
            View.VISIBLE else View.GONE
        enableFingerprintView.setOnCheckedChangeListener { _, isChecked ->
            enableFingerprint = isChecked
        }
    }

    /**
     * Reads the checkbox directly rather than the enableFingerprint field that the change listener
     * updates.
     */
    internal fun isFingerprintEnabled(): Boolean = enableFingerprintView.isChecked

    private fun enableButtons(enable: Boolean) {
        encryptBtn.isEnabled = enable
        decryptBtn.isEnabled = enable
    }

    override fun getSnackbarView(): View? = null
}
