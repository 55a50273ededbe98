/*
 * Shows the verification error step, with button progress and the step indicator turned off. It
 * offers a phone call to support and an inline link to create a new customer instead. The content
 * setup puts a close icon on the toolbar and fills in the link sentence. It then attaches a click
 * listener to the contact button.
 */
package alnolia.client.minenex.com.registration.presentation.ui.error

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.ErrorCreateNewUserWarningNavigationEvent
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment

class ErrorVerifyAnalogueFragment : RegistrationFragment() {
    override fun stepConfiguration() = RegistrationStepConfiguration(
        titleResId = R.string.registration_error_verify_analogue_title,
        contentResId = R.layout.content_block_error_verify_analogue,
        primaryButtonText = R.string.registration_call_button,
        showButtonProgress = false,
        showStepIndicator = false
    )

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)

        val createNewCustomerLink =
            getString(R.string.registration_error_verify_analogue_alternative_text_link)

        // The link phrase is formatted into the longer sentence first. The same phrase is then
        // passed to makeTextClickable, whose callback dispatches the new-user warning navigation
        // event through the view model.
        content.findViewById<TextView>(R.id.newCustomerLink).apply {
            text = context.getString(
                R.string.registration_error_card_already_used_alternative_text,
                createNewCustomerLink
            )

            makeTextClickable(createNewCustomerLink) {
                viewModel.dispatchNavigationEvent(ErrorCreateNewUserWarningNavigationEvent)
            }
        }

        // The number to dial comes from the contact_number string resource. The call is started
        // through IntentUtils with the hosting activity.
        content.findViewById<View>(R.id.contactUsBtn).setOnClickListener {
            IntentUtils.callContactNumber(
                requireActivity(),
                getString(R.string.contact_number)
            )
        }
    }

    override fun screenName() = getString(R.string.screen_registration_verify_error)
}
