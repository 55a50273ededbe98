/*
 * Registration step that collects a memorable name, a mobile number and an SMS marketing choice.
 * onContentCreated binds the fields and refills them from saved accountSafeData. The primary
 * button asks the view model to check the number, then either shows field errors or saves all
 * three values with updateAccountSafe. The checkbox is stored inverted: checked means not opted in
 * to SMS.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.ViewGroup
import android.widget.TextView
import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer

class NewAccountSafeFragment : NewRegistrationFragment() {

    private lateinit var memorableNameTextView: MineNexEditText
    private lateinit var phoneNumberEditText: MineNexEditText
    private lateinit var privacyBlurbTextView: TextView
    private lateinit var marketingCheckableContainer: CheckableContainer

    /**
     * Title, content layout and primary button label for this step.
     */
    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration =
            RegistrationFragment.RegistrationStepConfiguration(
                    R.string.registration_account_safe_title,
                    R.layout.content_block_account_safe,
                    R.string.registration_button_next_step
            )

    override fun onContentCreated(
            content: ViewGroup,
            data: SignUpRequestBuilder
    ) {
        memorableNameTextView = content.findViewById(R.id.memorableNameEditText)
        phoneNumberEditText = content.findViewById(R.id.phoneNumberEditText)
        privacyBlurbTextView = content.findViewById(R.id.phoneNumberPrivacyBlurb)
        marketingCheckableContainer = content.findViewById(R.id.checkableContainer)

        // Only the privacy policy phrase inside the blurb becomes clickable, and it opens the
        // scheme's policy page in the browser.
        privacyBlurbTextView.makeTextClickable(
                getString(R.string.privacy_policy_nectar)
        ) {
            IntentUtils.openWebsiteInBrowser(
                    requireActivity(),
                    "https://www.loyalty-scheme.example/about/privacy-and-legal/privacy-policy"
            )
        }

        // When there is no saved data, the fields keep their layout defaults. The checkbox shows
        // the inverse of the opt-in, so optedInToSms true leaves it unchecked.
        data.accountSafeData?.let {
            phoneNumberEditText.setText(it.mobilePhoneNumber)
            memorableNameTextView.setText(it.memorableName)
            marketingCheckableContainer.isChecked = !it.optedInToSms
        }
    }

    /**
     * Both checks always run, so a phone error and a memorable-name error can show together.
     * Returns true if either was shown.
     */
    private fun showValidationErrorIfAny(phoneNumberErrorMsg: String? = null): Boolean {
        var validationErrorShown = false
        if (phoneNumberErrorMsg != null) {
            phoneNumberEditText.showErrorMessage(phoneNumberErrorMsg)
            validationErrorShown = true
        }
        if (!memorableNameTextView.isValid) {
            val memorableNameErrorString =
                    getString(R.string.registration_new_validation_user_details_memorable_empty)
            memorableNameTextView.showErrorMessage(memorableNameErrorString)
            validationErrorShown = true
        }
        return validationErrorShown
    }

    override fun onPrimaryButtonClicked() {
        // The check result is observed against the view lifecycle, so it is not delivered after
        // the view is destroyed.
        observe(
                this,
                viewLifecycleOwner,
                newViewModel.checkMobilePhoneNumber(phoneNumberEditText.text)
        ) {
            primaryButton.stopProgress()
            // Saves only when no error was shown. The negated checkbox value mirrors the inversion
            // applied when the fields were refilled, so the opt-in survives a round trip.
            if (!showValidationErrorIfAny(it.error?.message)) {
                newViewModel.updateAccountSafe(
                        memorableNameTextView.text,
                        phoneNumberEditText.text,
                        !marketingCheckableContainer.isChecked
                )
            }
        }
    }

    override fun screenName() = getString(R.string.screen_registration_phone)
}
