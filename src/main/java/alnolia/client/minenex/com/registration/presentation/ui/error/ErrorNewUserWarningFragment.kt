/*
 * Shows a registration error step, with the step indicator hidden, warning the user that
 * continuing will create a new customer. The primary button goes back through the activity's back
 * handling. The secondary button restarts registration with the new-user type. Each click handler
 * calls the base implementation before doing its own navigation.
 */
package alnolia.client.minenex.com.registration.presentation.ui.error

import android.view.ViewGroup
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.model.UserType
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment

class ErrorNewUserWarningFragment : RegistrationFragment() {
    override fun stepConfiguration() = RegistrationStepConfiguration(
        titleResId = R.string.registration_error_create_new_customer_title,
        contentResId = R.layout.content_block_error_create_new_customer_warning,
        primaryButtonText = R.string.registration_error_go_back,
        secondaryButtonText = R.string.registration_error_create_new_customer_continue,
        showStepIndicator = false
    )

    override fun onContentCreated(content: ViewGroup) {
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        requireActivity().onBackPressed()
    }

    override fun onSecondaryButtonClicked() {
        super.onSecondaryButtonClicked()
        navigator.startRegistrationActivity(requireActivity(), UserType.NEW.extra)
        // Finishing the current activity removes it from the back stack, so pressing Back in the
        // new registration does not return to this warning.
        requireActivity().finish()
    }

    override fun screenName() = getString(R.string.registration_screen_track_error_new_user_warning)
}
