/*
 * Runs the email step of sign-up. onContentCreated binds the address input, the "no marketing"
 * checkbox and the privacy blurb, and fills them from the builder's stored email data. When the
 * primary button is pressed, a valid address is sent to the view model's email verification call
 * along with the opt-in flag. Each result stops the button's progress and shows any error. An
 * invalid address never reaches the view model and gets a specific validation message instead. The
 * views are lateinit, so the button handler depends on onContentCreated having run first.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.ViewGroup
import android.widget.TextView
import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer

/**
 * Implementation for the email address step for the new sign up flow.
 */
class NewEmailAddressFragment :
    NewRegistrationFragment() {

    private lateinit var privacyBlurbTextView: TextView
    private lateinit var marketingEmailCheck: CheckableContainer
    private lateinit var emailInputEditText: MineNexEditText

    override fun screenName(): String =
        getString(R.string.screen_registration_email)

    override fun stepConfiguration(): RegistrationStepConfiguration =
        RegistrationStepConfiguration(
            R.string.registration_identity_email_title,
            R.layout.content_block_identity_email,
            R.string.registration_button_next_step
        )

    override fun onContentCreated(
        content: ViewGroup,
        data: SignUpRequestBuilder
    ) {
        privacyBlurbTextView = content.findViewById(R.id.emailAddressPrivacyBlurb)
        marketingEmailCheck = content.findViewById(R.id.checkableContainer)
        emailInputEditText = content.findViewById(R.id.emailAddressInput)

        emailInputEditText.preventSpaceInput()

        // The field is only filled when an address was stored, so going back to this step keeps
        // the earlier input while a fresh start leaves the field empty.
        if (data.requireEmailData().email.isNotEmpty()) {
            emailInputEditText.setText(data.requireEmailData().email)
        }

        marketingEmailCheck.makeBoldSubstring(getString(R.string.registration_identity_email_dont_want_marketing_title_bold))
        // The checkbox means "don't want marketing", so it shows the inverse of the stored opt-in:
        // optedInToEmail false shows it ticked.
        marketingEmailCheck.isChecked = !data.requireEmailData().optedInToEmail

        // Only the privacy policy substring of the blurb becomes tappable, and tapping it opens
        // the policy page in the browser.
        privacyBlurbTextView.makeTextClickable(getString(R.string.privacy_policy_nectar)) {
            IntentUtils.openWebsiteInBrowser(requireActivity(), "https://www.loyalty.example/about/privacy-and-legal/privacy-policy")
        }

        emailInputEditText.preventSpaceInput()
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // isValid gates the network call. The opt-in value sent is the negation of the checkbox,
        // matching the inversion used when the checkbox is filled.
        if (emailInputEditText.isValid()) {
            observe(
                this,
                newViewModel.sendEmailVerification(emailInputEditText.getText(), !marketingEmailCheck.isChecked)
            ) {
                // Progress stops for every emitted result, success or failure. Only a result
                // carrying an error shows a message.
                primaryButton.stopProgress()
                it.error?.let { error ->
                    showErrorMessage(error.message)
                }
            }
        } else {
            resolveValidationMessaging()
            // Invalid input never reaches the view model, so progress has to be stopped on this
            // path too.
            primaryButton.stopProgress()
        }
    }

    private fun resolveValidationMessaging() {
        // The empty check comes first, so a blank field reports "empty" rather than a format
        // error. If both checks pass even though isValid failed, no message is shown.
        if (!emailInputEditText.validate(TextValidatorType.NOT_EMPTY)) {
            emailInputEditText.showErrorMessage(getString(R.string.registration_validation_email_empty))
        } else if (!emailInputEditText.validate(TextValidatorType.EMAIL)) {
            emailInputEditText.showErrorMessage(getString(R.string.registration_validation_email_format))
        }
    }
}
