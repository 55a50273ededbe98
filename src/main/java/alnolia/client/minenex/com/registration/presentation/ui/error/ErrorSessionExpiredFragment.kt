/*
 * Tells the user that the registration session has expired and offers one action. That action
 * starts registration over as a new user and finishes the current activity. The toolbar gets a
 * close icon, and the step indicator is hidden.
 */
package alnolia.client.minenex.com.registration.presentation.ui.error

import android.view.ViewGroup
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.model.UserType
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment

class ErrorSessionExpiredFragment : RegistrationFragment() {

    override fun stepConfiguration() = RegistrationStepConfiguration(
        titleResId = R.string.registration_error_session_expired_title,
        contentResId = R.layout.content_block_error_session_expired,
        primaryButtonText = R.string.registration_error_session_expired_btn,
        showStepIndicator = false
    )

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // The flow always restarts with the new-user type, whichever user type the expired session
        // began with.
        navigator.startRegistrationActivity(requireActivity(), UserType.NEW.extra)
        requireActivity().finish()
    }

    override fun screenName() = getString(R.string.screen_registration_error_session_expired)
}
