/*
 * Second registration email step, where the user re-enters the address from the previous step. The
 * "you typed" hint, the address to compare against, the password and the marketing state all
 * arrive in onDisplayStateObserved. onPrimaryButtonClicked compares the retyped text with the
 * stored address, ignoring case, before asking the view model to repeat the email. The sign-up
 * callback uses the stored password, so display data must be observed before either button or
 * sign-up handling runs.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.EmailMarketingType
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer

class EmailAddressConfirmFragment : RegistrationFragment() {

    private lateinit var emailInputEditText: MineNexEditText
    /**
     * Taken from the display data and passed to signUp; reading it before onDisplayStateObserved
     * throws because it is lateinit.
     */
    private lateinit var persistedPassword: String
    private lateinit var emailToMatch: String
    private lateinit var privacyBlurbTextView: TextView
    private lateinit var youTypedTextView: TextView
    private lateinit var marketingEmailCheck: CheckableContainer
    private lateinit var marketingTypeJourney: EmailMarketingType
    private var nextStep: String? = null

    override fun stepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            R.string.registration_email_confirm_title,
            R.layout.content_block_email_confirm,
            R.string.registration_button_next_step
        )
    }

    override fun onPrimaryButtonClicked() {
        // Both format validity and a case-insensitive match are required. Any failure falls
        // through to per-field messaging and resets the button spinner.
        if (emailInputEditText.isValid() && emailToMatch.equals(emailInputEditText.text, true)) {
            // The checkbox holds the inverse of optedInToEmail (set below), so its negation is
            // passed.
            getViewModel().repeatEmail(!marketingEmailCheck.isChecked)
        } else {
            resolveValidationMessaging()
            getPrimaryButton().stopProgress()
        }
    }

    override fun onUiEventSignUp() {
        // Progress stops only on error; on success the button is left in progress.
        observe(viewLifecycleOwner,
            getViewModel().signUp(persistedPassword)) {
            if (it.error != null) {
                getPrimaryButton().stopProgress()
            }
        }
    }

    override fun onContentCreated(content: ViewGroup) {
        privacyBlurbTextView = content.findViewById(R.id.emailAddressPrivacyBlurb)
        youTypedTextView = content.findViewById(R.id.emailAddressYouTyped)
        marketingEmailCheck = content.findViewById(R.id.checkableContainer)

        emailInputEditText = content.findViewById(R.id.emailAddressInput)

        // Only the privacy-policy substring becomes tappable, and it opens the policy page in the
        // external browser.
        privacyBlurbTextView.makeTextClickable(
            getString(R.string.privacy_policy_nectar)) {
            IntentUtils.openWebsiteInBrowser(
                requireActivity(),
                "https://www.loyalty-app.example/about/privacy-and-legal/privacy-policy"
            )
        }

        emailInputEditText.preventSpaceInput()
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)
        nextStep = displayData.next
        marketingTypeJourney = displayData.emailMarketingType
        persistedPassword = displayData.userDetails.password
        emailToMatch = displayData.userDetails.emailAddress
        // Builds the hint from the typed address and then bolds that address inside it, so the
        // string resource must contain the address verbatim.
        youTypedTextView.text = resources.getString(
            R.string.registration_email_confirm_you_typed, displayData.userDetails.emailAddress)
        youTypedTextView.makeBoldSubString(displayData.userDetails.emailAddress)
        // Restores any previously retyped value, so coming back to this step keeps the user's
        // input.
        emailInputEditText.text = displayData.userDetails.repeatedEmailAddress
        // Checked means not opted in, e.g. optedInToEmail = true leaves the box unchecked.
        marketingEmailCheck.isChecked = !displayData.marketingData.optedInToEmail

        // Users who previously opted out see neither the checkbox nor the privacy blurb.
        if (marketingTypeJourney == EmailMarketingType.PREVIOUSLY_OPTED_OUT) {
            marketingEmailCheck.visibility = View.GONE
            privacyBlurbTextView.visibility = View.GONE
        }
    }

    private fun resolveValidationMessaging() {
        // Only the first failing branch shows a message. Empty input reports "empty" rather than
        // "no match".
        when {
            !emailInputEditText.validate(TextValidatorType.NOT_EMPTY) ->
                emailInputEditText.showErrorMessage(getString(R.string.registration_validation_email_empty))

            !emailToMatch.equals(emailInputEditText.text, true) ->
                emailInputEditText.showErrorMessage(getString(R.string.registration_validation_email_repeat_no_match))
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_registration_email_confirmation)
    }
}
