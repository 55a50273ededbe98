/*
 * Collects a new email address twice and moves on to the verification screen only when the first
 * field passes its own validation and both entries match, ignoring case. onContentCreated must run
 * before any click, because it binds the two lateinit fields that the click handler and the
 * messaging method read. When a check fails, resolveValidationMessaging shows one error and the
 * progress indicator is stopped.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel

class ChangeEmailFragment : AccountBaseFragment() {
    override val layoutResId = R.layout.account_change_email
    override val titleResId = R.string.change_email_title

    @Inject
    lateinit var credentialsViewModel: CredentialsViewModel
    private lateinit var emailEditText: NectarEditText
    private lateinit var confirmEmailEditText: NectarEditText

    override fun onContentCreated(view: ConstraintLayout) {
        with(view) {
            emailEditText = findViewById(R.id.emailEditText)
            confirmEmailEditText = findViewById(R.id.emailEditTextConfirm)
        }

        emailEditText.preventSpaceInput()

        showButtonDock(R.string.next_step)
    }

    override fun onPrimaryBtnClicked() {
        if (emailEditText.isValid() && confirmEmailEditText.text.equals(emailEditText.text, true)) {
            navigator.go(EmailChangeVerificationFragment.newInstance(emailEditText.text))
        } else {
            resolveValidationMessaging()
            // Progress is stopped only on this failure path, after the error is shown.
            stopProgress()
        }
    }

    /**
     * Shows at most one message, checked in order: email empty, confirmation empty, mismatch, then
     * an email that is not valid.
     * Later checks are skipped while an earlier one fails.
     */
    private fun resolveValidationMessaging() {
        if (!emailEditText.validate(TextValidatorType.NOT_EMPTY)) {
            emailEditText.showErrorMessage(getString(R.string.registration_validation_email_empty))
        } else if (!confirmEmailEditText.validate(TextValidatorType.NOT_EMPTY)) {
            confirmEmailEditText.showErrorMessage(getString(R.string.registration_validation_email_empty))
        } else if (!confirmEmailEditText.text.equals(emailEditText.text, true)) {
            confirmEmailEditText.showErrorMessage(getString(R.string.registration_validation_email_repeat_no_match))
        } else if (!emailEditText.isValid()) {
            emailEditText.showErrorMessage(getString(R.string.registration_validation_email_format))
        }
    }

    override fun screenName(): String = getString(R.string.screen_change_email)
}
