/*
 * Shows the error step for an account that is still pending, with a close icon, the user's card
 * number and a primary button that dials the contact number. The card number comes from the
 * collectorId in the view model's current display data.
 */
package alnolia.client.minenex.com.registration.presentation.ui.error

import android.view.ViewGroup
import android.widget.TextView

import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment

class ErrorAccountPendingFragment : RegistrationFragment() {

    override fun stepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_error_account_pending_title,
        R.layout.content_block_error_account_pending,
        R.string.registration_error_create_account_call_btn,
        null,
        false,
        false
    )

    override fun screenName(): String = getString(R.string.registration_screen_track_error_account_pending)

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)
        // If displayData has no value or no userDetails, null is passed as the format argument.
        content.findViewById<TextView>(R.id.cardNumber)
            .text = getString(R.string.registration_error_account_pending_card_number, viewModel.displayData.value?.userDetails?.collectorId)
    }

    /** The button is labelled as a call, so a tap dials the contact number. */
    override fun onPrimaryButtonClicked() {
        IntentUtils.callContactNumber(requireActivity(), getString(R.string.contact_number))
    }
}
