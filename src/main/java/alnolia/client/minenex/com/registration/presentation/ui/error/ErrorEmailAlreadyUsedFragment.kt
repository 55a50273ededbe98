/*
 * Shows the error step for an email that is already in use. Besides the step configuration and the
 * tracked screen name, it only swaps the toolbar navigation icon for the purple close icon.
 */
package alnolia.client.minenex.com.registration.presentation.ui.error

import android.view.ViewGroup

import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment

class ErrorEmailAlreadyUsedFragment : RegistrationFragment() {

    override fun stepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_error_email_already_used_title,
        R.layout.content_block_error_email_already_used,
        R.string.registration_error_retry_primary_button,
        null,
        false,
        false
    )

    override fun screenName(): String = getString(R.string.screen_registration_error_card_used)

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)
    }
}
