/*
 * Shows the error step for a card that is already in use, with two ways out. The primary button
 * dials the contact number, and a link inside the explanatory text sends a navigation event to the
 * new-user warning step. Both are wired in onContentCreated once the content block exists.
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

class ErrorCardAlreadyUsedFragment : RegistrationFragment() {

    override fun stepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_error_card_already_used_title,
        R.layout.content_block_error_card_already_used,
        R.string.registration_error_retry_primary_button,
        null,
        false,
        false
    )

    override fun screenName(): String = getString(R.string.screen_registration_verify_error)

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)

        val alternativeTextLink = getString(R.string.registration_error_card_already_used_alternative_text_link)

        // The link string is formatted into the sentence and also passed to makeTextClickable, so
        // both uses must stay the same string.
        content.findViewById<TextView>(R.id.newCustomerLink).apply {
            text = context.getString(R.string.registration_error_card_already_used_alternative_text, alternativeTextLink)
            makeTextClickable(this, alternativeTextLink) {
                viewModel.dispatchNavigationEvent(ErrorCreateNewUserWarningNavigationEvent)
            }
        }

        // The listener is set directly on the content's primaryButton view, so a tap dials the
        // contact number.
        content.findViewById<View>(R.id.primaryButton)
            .setOnClickListener {
                IntentUtils.callContactNumber(requireActivity(), getString(R.string.contact_number))
            }
    }
}
