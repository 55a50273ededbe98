/*
 * Drives the identity two-factor verification screen. start packs the delivery method, destination
 * and session token into intent extras, and onCreate reads them lazily to fill the description and
 * wire up the buttons. The injected SessionViewModel handles both code resend and validation. Each
 * request's result is observed through observe, and a non-null info field marks a failure to
 * display. A successful validation hands off to navigator to open the home tab.
 */
package alnolia.client.minenex.com.auth.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.minenex.client.alnolia.common.presentation.ui.component.CodeSentSnackbar
import javax.inject.Inject
import alnolia.client.minenex.com.auth.R
import com.minenex.client.auth.session.SessionViewModel
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.navigation.Navigator
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.NectarProgressButton
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod

internal class Identity2faActivity : Identity2faActivityBase() {

    private lateinit var buttonDock: ViewGroup
    private lateinit var codeEditText: NectarEditText
    private lateinit var continueBtn: NectarProgressButton

    /**
     * Each extra is read from the launching intent on first access and is null if the activity was
     * started without it; start always supplies all three.
     */
    private val method by lazy { intent.getStringExtra(EXTRA_IDENTITY_2FA_METHOD) }
    private val sentTo by lazy { intent.getStringExtra(EXTRA_IDENTITY_2FA_SENT_TO) }
    private val sessionToken by lazy { intent.getStringExtra(EXTRA_IDENTITY_2FA_SESSION_TOKEN) }

    @Inject
    lateinit var sessionViewModel: SessionViewModel

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_session_2fa)

        buttonDock = findViewById(R.id.buttonDock)
        codeEditText = findViewById(R.id.codeEditText)
        continueBtn = findViewById(R.id.primaryButton)
        continueBtn.setOnClickListener { verifyCode() }

        // orEmpty keeps the description and the bolding working when no destination was passed.
        findViewById<TextView>(R.id.description).showTwoFaDescription(method, sentTo.orEmpty())

        findViewById<View>(R.id.resendCode).setOnClickListener {
            // Resending reuses the same session token. A result carrying info shows its text as an
            // error; otherwise a snackbar confirming the new code appears in buttonDock.
            observe(this, this, sessionViewModel.identityResend2fa(sessionToken)) {
                it.info?.run {
                    showErrorMessage(text)
                } ?: run {
                    CodeSentSnackbar.make(buttonDock).show()
                }
            }
        }
    }

    private fun verifyCode() {

        val code = codeEditText.inputText
        // The verification code is six digits long
        if (code.length == 6) {

            observe(this, this, sessionViewModel.identityValidate2fa(sessionToken, code)) {
                // Progress stops on both outcomes, before the error or the navigation is handled.
                continueBtn.stopProgress()
                when {
                    it.info != null -> {
                        codeEditText.setErrorMessage(it.info.text)
                    }
                    else -> {
                        // A passed validation sends the user to the home tab, forwarding
                        // actionLauncher.
                        navigator.openHome(this, HomeTabActivity.HomeTab.HOME, null, actionLauncher)
                    }
                }
            }
        } else {
            continueBtn.stopProgress()
            val message = getString(R.string.twofa_validation_error_digits_length)
            codeEditText.setErrorMessage(message)
        }
    }

    override fun getSnackbarView(): View? {
        return null
    }

    companion object {

        fun start(activity: Activity, method: String, sentTo: String, sessionToken: String) {
            val intent = Intent(activity, Identity2faActivity::class.java)
            val bundle = Bundle()
            bundle.putString(EXTRA_IDENTITY_2FA_METHOD, method)
            bundle.putString(EXTRA_IDENTITY_2FA_SENT_TO, sentTo)
            bundle.putString(EXTRA_IDENTITY_2FA_SESSION_TOKEN, sessionToken)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // The slide animations apply to the transition into the new screen.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}

/** The 2FA screens' description: any method other than SMS, including a missing one, gets the email wording; sentTo is bolded in it. */
internal fun TextView.showTwoFaDescription(method: String?, sentTo: String) {
    val where = if (method == TwoFaDeliveryMethod.Sms.method) R.string.session_2fa_description_mobile_number else R.string.session_2fa_description_email
    // The outer description string wraps the method-specific phrase, which itself has sentTo
    // formatted in, so sentTo appears in the final text for makeBoldSubString to find.
    text = context.getString(R.string.session_2fa_description, context.getString(where, sentTo))
    makeBoldSubString(sentTo)
}
