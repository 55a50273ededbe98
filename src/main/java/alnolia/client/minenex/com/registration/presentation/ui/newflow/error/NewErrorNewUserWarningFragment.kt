/*
 * Shows a warning step before starting over as a new customer. Tapping the primary button keeps
 * the base handling, then restarts registration in a fresh activity.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.error

import android.view.ViewGroup
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewErrorNewUserWarningFragment : NewRegistrationFragment() {

    /**
     * Only three arguments are passed, so the remaining configuration parameters take their
     * declared defaults.
     */
    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        R.string.registration_error_create_new_customer_title,
        R.layout.content_block_error_create_new_customer_warning,
        R.string.registration_error_create_new_customer_continue
    )

    override fun onPrimaryButtonClicked() {
        // super runs first so the base click behaviour still happens before this screen leaves.
        super.onPrimaryButtonClicked()
        navigator.startNewRegistrationActivity(requireActivity())
        requireActivity().finish()
    }

    override fun screenName(): String {
        return getString(R.string.registration_screen_track_error_new_user_warning)
    }

    /**
     * Nothing to bind: the layout is shown as inflated.
     */
    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {}
}
