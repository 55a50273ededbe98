/*
 * Shows the address error step and lets the user retry the last registration API call from the
 * primary button. Only the title, content layout and button label are set, so the other
 * configuration fields keep their defaults.
 */
package alnolia.client.minenex.com.registration.presentation.ui.error

import android.view.ViewGroup

import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment

class ErrorAddressFragment : RegistrationFragment() {

    override fun stepConfiguration() = RegistrationStepConfiguration(
        titleResourceId = R.string.registration_error_address_title,
        contentLayoutResourceId = R.layout.content_block_error_address,
        primaryActionResourceId = R.string.registration_error_address_primary_button
    )

    override fun screenName(): String = getString(R.string.registration_screen_track_error_address)

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // The observation is tied to viewLifecycleOwner. Progress on the button stops for every
        // response, and a message is shown only when the response carries an error.
        observe(viewLifecycleOwner, viewModel.retryLastApi()) { response: RegistrationDomainData<Void> ->
            primaryButton.stopProgress()
            response.error?.let { error ->
                showErrorMessage(error.message)
            }
        }
    }
}
