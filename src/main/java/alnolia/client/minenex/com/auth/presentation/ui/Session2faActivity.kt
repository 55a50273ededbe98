/*
 * Reads the collector id, password, method and recipient that start put into the intent, describes
 * where the code went, and then waits for the button or the resend link. verifyCode sends a
 * six-character code with that collector id and password through SessionViewModel; an error shows
 * on the field, while success opens the home tab and closes this screen. resendCode asks the same
 * view model for the collector's details and reports either the returned error or a sent-code
 * snackbar.
 */
package alnolia.client.minenex.com.auth.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.minenex.client.alnolia.common.presentation.ui.component.CodeSentSnackbar
import com.minenex.client.auth.session.SessionViewModel
import com.minenex.client.dialog.HomeTabActivity
import alnolia.client.minenex.com.auth.R
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.NectarProgressButton

/**
 * The second step of the card-number log-in: the code that the log-in sent (LogInFragment,
 * NewLogInPasswordFragment through Navigator.startSession2fa) opens the session with the card
 * number and password of the first step; a resend asks for a new code.
 */
class Session2faActivity : Session2faActivityBase() {

    private val sessionViewModel: SessionViewModel by viewModels()

    private lateinit var buttonDock: ViewGroup
    private lateinit var codeEditText: NectarEditText
    private lateinit var continueBtn: NectarProgressButton

    /**
     * Lazy, so the intent is read on first use; a missing extra becomes an empty string, except
     * method, which stays null.
     */
    private val collectorId by lazy { intent.getStringExtra(EXTRA_SESSION_2FA_COLLECTOR_ID).orEmpty() }
    private val password by lazy { intent.getStringExtra(EXTRA_SESSION_2FA_PASSWORD).orEmpty() }
    private val method by lazy { intent.getStringExtra(EXTRA_SESSION_2FA_METHOD) }
    private val sentTo by lazy { intent.getStringExtra(EXTRA_SESSION_2FA_SENT_TO).orEmpty() }

    /**
     * Set only in onCreate, so a call before that throws UninitializedPropertyAccessException from
     * the lateinit.
     */
    override fun getContentView(): View? = buttonDock

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_session_2fa)

        buttonDock = findViewById(R.id.buttonDock)
        codeEditText = findViewById(R.id.codeEditText)
        continueBtn = findViewById(R.id.primaryButton)
        continueBtn.setOnClickListener { verifyCode() }

        findViewById<TextView>(R.id.description).showTwoFaDescription(method, sentTo)

        findViewById<View>(R.id.resendCode).setOnClickListener { resendCode(this) }
    }

    private fun verifyCode() {
        val code = codeEditText.inputText
        // Only a six-character input is sent: 12345 gets the digits-length error with no request
        // made; the length is checked, not whether the characters are digits.
        if (code.length == 6) {
            observe(this, this, sessionViewModel.registerCollector(collectorId, password, code)) {
                // Ends the loading on either outcome, before the error or the navigation.
                continueBtn.stopProgress()
                val error = it.info
                if (error != null) {
                    codeEditText.setErrorMessage(error.text)
                } else {
                    // Home opens through the base's actionLauncher, then finish removes this
                    // screen so back does not return to the code entry.
                    baseScreenNavigator.openHome(this, HomeTabActivity.HomeTab.HOME, null, actionLauncher)
                    finish()
                }
            }
        } else {
            // No request runs on this path, so the loading has to be stopped here too.
            continueBtn.stopProgress()
            codeEditText.setErrorMessage(getString(R.string.twofa_validation_error_digits_length))
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, collectorId: String, password: String, method: String, sentTo: String) {
            activity.startActivity(
                Intent(activity, Session2faActivity::class.java)
                    .putExtra(EXTRA_SESSION_2FA_COLLECTOR_ID, collectorId)
                    .putExtra(EXTRA_SESSION_2FA_PASSWORD, password)
                    .putExtra(EXTRA_SESSION_2FA_METHOD, method)
                    .putExtra(EXTRA_SESSION_2FA_SENT_TO, sentTo)
            )
        }

        /** The resend link (ClickDispatcher case 14): a new code, confirmed on the button dock. */
        @JvmStatic
        fun resendCode(activity: Session2faActivity) {
            with(activity) {
                // A non-null info is shown as a message; null means a new code went out, confirmed
                // by a snackbar anchored on the dock.
                observe(this, this, sessionViewModel.fetchCollectorDetails(collectorId)) {
                    it.info?.let { error -> showMessage(error.text) } ?: CodeSentSnackbar.make(buttonDock).show()
                }
            }
        }
    }
}
