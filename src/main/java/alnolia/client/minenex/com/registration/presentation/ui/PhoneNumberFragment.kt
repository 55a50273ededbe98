/*
 * Collects the user's mobile number and phone marketing choice during registration and passes them
 * to the shared view model. onContentCreated binds the views and makes the privacy phrase
 * clickable. onDisplayStateObserved fills the views from the current display data.
 * onPrimaryButtonClicked either dispatches a PhoneNumberAction or shows the first failing
 * validation message. The marketing container's checked state is the inverse of opt-in in both
 * directions, so a checked container means no phone marketing.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.ViewGroup
import android.widget.TextView
import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.PhoneNumberAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer

internal class PhoneNumberFragment : RegistrationFragment() {

    private lateinit var phoneNumberEditText: MineNexEditText
    private lateinit var marketingCheckableContainer: CheckableContainer
    private lateinit var privacyBlurbTextView: TextView

    override fun screenName() = getString(R.string.screen_registration_phone)

    override fun stepConfiguration() = RegistrationStepConfiguration(
            title = R.string.registration_phone_number_title,
            layout = R.layout.content_block_phone,
            buttonText = R.string.registration_button_next_step
    )

    /**
     * Valid input ends in a dispatched action. Invalid input dispatches nothing, stops the
     * button's progress and shows an inline error on the field instead.
     */
    override fun onPrimaryButtonClicked() {

        if (phoneNumberEditText.isValid()) {
            val phoneNumber = phoneNumberEditText.text
            // A checked container means opted out, so the flag is negated; for example, an
            // unchecked container sends true.
            val optedForMarketing = marketingCheckableContainer.isChecked.not()
            viewModel.dispatchUiAction(PhoneNumberAction(phoneNumber, optedForMarketing))
        } else {
            primaryButton.stopProgress()

            resolveValidationMessaging()
        }
    }

    override fun onContentCreated(content: ViewGroup) {
        phoneNumberEditText = content.findViewById(R.id.phoneNumberEditText)
        privacyBlurbTextView = content.findViewById(R.id.phoneNumberPrivacyBlurb)
        marketingCheckableContainer = content.findViewById(R.id.checkableContainer)


        // Tapping the privacy policy phrase inside the blurb opens the privacy policy page in the
        // browser.
        privacyBlurbTextView.makeTextClickable(text = getString(R.string.privacy_policy_nectar)) {

            IntentUtils.openWebsiteInBrowser(
                    requireActivity(),
                    "https://www.rewards.example/about/privacy-and-legal/privacy-policy"
            )
        }
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)
        // The title resource is a format string that is filled with the user's first name from the
        // display data.
        title.text = resources.getString(
                stepConfiguration().titleTextResource,
                displayData.userDetails.firstName)

        phoneNumberEditText.text = displayData.userDetails.mobilePhoneNumber
        // This matches the negation in onPrimaryButtonClicked, so a stored phone opt-in shows as
        // an unchecked container.
        marketingCheckableContainer.isChecked = !displayData.marketingData.optedInToPhone
    }

    /**
     * Emptiness is checked before format, so a blank field shows only the empty-number message. If
     * both checks pass, no message is shown.
     */
    private fun resolveValidationMessaging() {
        if (phoneNumberEditText.validate(TextValidatorType.NOT_EMPTY).not())
            phoneNumberEditText.showErrorMessage(getString(R.string.registration_validation_phone_empty))
        else if (phoneNumberEditText.validate(TextValidatorType.STRICT_MOBILE_NUMBER).not())
            phoneNumberEditText.showErrorMessage(getString(R.string.registration_validation_phone_format))
    }
}
