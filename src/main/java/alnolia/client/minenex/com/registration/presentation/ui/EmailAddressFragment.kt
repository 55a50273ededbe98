/*
 * First registration email step, which collects an address and a marketing opt-in choice. A valid
 * address is sent with the checkbox state to the view model's email check, and any error it
 * returns is shown while the button spinner stops. Display data controls whether the opted-out
 * marketing group appears and pre-fills the field.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.EmailMarketingType
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer

class EmailAddressFragment : RegistrationFragment() {

    private lateinit var emailInputEditText: MineNexEditText
    private lateinit var marketingCheck: CheckableContainer
    private lateinit var marketingOptInGroup: Group

    override fun stepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            R.string.registration_email_title,
            R.layout.content_block_email,
            R.string.registration_button_next_step
        )
    }

    override fun onPrimaryButtonClicked() {
        // Only valid input triggers the remote check. Invalid input gets a local message and an
        // immediate spinner reset instead.
        if (emailInputEditText.isValid()) {
            observe(viewLifecycleOwner,
                getViewModel().checkEmailLiveData(emailInputEditText.text, marketingCheck.isChecked)) {
                val errorContent = it.error
                if (errorContent != null) {
                    getPrimaryButton().stopProgress()
                    // Shows the server-side message in addition to stopping progress.
                    showErrorMessage(errorContent.message)
                }
            }
        } else {
            resolveValidationMessaging()
            getPrimaryButton().stopProgress()
        }
    }

    override fun onUiEventSignUp() {
        // Unlike the confirm step, sign-up is requested here without a password.
        observe(viewLifecycleOwner,
            getViewModel().signUp()) {
            if (it.error != null) {
                getPrimaryButton().stopProgress()
            }
        }
    }

    override fun onContentCreated(content: ViewGroup) {
        marketingOptInGroup = content.findViewById(R.id.optedOutGroup)
        marketingCheck = content.findViewById(R.id.checkableContainer)
        emailInputEditText = content.findViewById(R.id.emailAddressInput)
        emailInputEditText.preventSpaceInput()
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)

        // The group is visible only for PREVIOUSLY_OPTED_OUT and hidden for every other type, so
        // each state change resets it.
        if (displayData.emailMarketingType == EmailMarketingType.PREVIOUSLY_OPTED_OUT) {
            marketingOptInGroup.visibility = View.VISIBLE
        } else {
            marketingOptInGroup.visibility = View.GONE
        }

        // Overwrites the field with the stored address on every display update.
        emailInputEditText.text = displayData.userDetails.emailAddress
    }

    private fun resolveValidationMessaging() {
        // The emptiness check runs before the format check, so blank input shows "empty" instead
        // of "format".
        when {
            !emailInputEditText.validate(TextValidatorType.NOT_EMPTY) ->
                emailInputEditText.showErrorMessage(getString(R.string.registration_validation_email_empty))
            !emailInputEditText.validate(TextValidatorType.EMAIL) ->
                emailInputEditText.showErrorMessage(getString(R.string.registration_validation_email_format))
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_registration_email)
    }
}
