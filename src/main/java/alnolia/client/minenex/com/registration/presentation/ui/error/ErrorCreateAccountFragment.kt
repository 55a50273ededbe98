/*
 * Shows the error step for a failed account creation, with a close icon and a primary button that
 * dials the contact number. The configuration uses the qualified name
 * RegistrationFragment.RegistrationStepConfiguration, which refers to the same nested type the
 * other steps use.
 */
package alnolia.client.minenex.com.registration.presentation.ui.error

import android.view.View
import android.view.ViewGroup

import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment

class ErrorCreateAccountFragment : RegistrationFragment() {

    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        R.string.registration_error_create_account_title,
        R.layout.content_block_error_create_account,
        R.string.registration_error_create_account_call_btn,
        null,
        false,
        false
    )

    override fun screenName(): String = getString(R.string.registration_screen_track_error_create_account)

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)

        // The listener goes on the primaryButton view found in the content block.
        content.findViewById<View>(R.id.primaryButton)
            .setOnClickListener {
                IntentUtils.callContactNumber(requireActivity(), getString(R.string.contact_number))
            }
    }
}
