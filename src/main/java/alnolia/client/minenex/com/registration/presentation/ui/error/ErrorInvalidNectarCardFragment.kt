/*
 * Shows the error step for an invalid card, built like the card-already-used step. The user's
 * collectorId fills the card number line, the primary button dials the contact number, and a
 * clickable phrase in the alternative text dispatches a navigation event to the new-user warning
 * step. All wiring happens in onContentCreated against views in the inflated content block.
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

class ErrorInvalidNectarCardFragment : RegistrationFragment() {

    override fun stepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_error_invalid_nectar_card_title,
        R.layout.content_block_error_invalid_nectar_card,
        R.string.registration_call_button,
        null,
        false,
        false
    )

    override fun screenName(): String = getString(R.string.registration_screen_track_error_invalid_nectar)

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)
        // collectorId is read once when the content is created, so later changes to displayData do
        // not update this text. A missing value passes null to the format.
        content.findViewById<TextView>(R.id.cardNumber)
            .text = getString(R.string.registration_error_invalid_nectar_card_subtitle_card_number, viewModel.displayData.value?.userDetails?.collectorId)

        val alternativeTextLink = getString(R.string.registration_error_invalid_nectar_card_alternative_text_link)

        content.findViewById<TextView>(R.id.newCustomerLink).apply {
            text = context.getString(R.string.registration_error_invalid_nectar_card_alternative_text, alternativeTextLink)
            makeTextClickable(this, alternativeTextLink) {
                viewModel.dispatchNavigationEvent(ErrorCreateNewUserWarningNavigationEvent)
            }
        }

        content.findViewById<View>(R.id.primaryButton)
            .setOnClickListener {
                IntentUtils.callContactNumber(requireActivity(), getString(R.string.contact_number))
            }
    }
}
