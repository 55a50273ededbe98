/*
 * Shows the dormant-card error step of the new registration flow. The step has a configuration and
 * a single call-to-action. The action restarts registration in a new activity and closes the
 * current one.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.error

import android.view.View
import android.view.ViewGroup
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewErrorCardDormantFragment : NewRegistrationFragment() {

    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration {
        return RegistrationFragment.RegistrationStepConfiguration(
            R.string.registration_error_card_dormant_title,
            R.layout.content_block_error_card_dormant,
            R.string.registration_error_card_dormant_cta,
            null,
            false,
            false
        )
    }

    /**
     * Only the layout's ctaBtn is wired, and the data builder is not read.
     */
    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {

        content.findViewById<View>(R.id.ctaBtn).setOnClickListener {
            // Starts a fresh registration activity, then finishes the current one so pressing back
            // does not return to this error screen.
            navigator.startNewRegistrationActivity(requireActivity())
            requireActivity().finish()
        }
    }

    /**
     * Returns the screen name string for the dormant-card error.
     */
    override fun screenName(): String {
        return getString(R.string.registration_screen_track_error_account_dormant)
    }
}
