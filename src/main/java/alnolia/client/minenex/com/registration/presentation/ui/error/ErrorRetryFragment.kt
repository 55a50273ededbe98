/*
 * Offers a retry of the last registration API call, with a close icon in the toolbar and no step
 * indicator. The primary click re-runs the call through the view model and observes the result,
 * tied to the view lifecycle.
 */
package alnolia.client.minenex.com.registration.presentation.ui.error

import android.view.ViewGroup
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment

class ErrorRetryFragment : RegistrationFragment() {

    override fun stepConfiguration() = RegistrationStepConfiguration(
        titleResId = R.string.registration_error_retry_title,
        contentResId = R.layout.content_block_error_retry,
        primaryButtonText = R.string.registration_error_retry_primary_button,
        showStepIndicator = false
    )

    public override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // The button progress stops on every emitted response, whether or not it failed. A message
        // is shown only when the response carries an error.
        observe(viewLifecycleOwner, viewModel.retryLastApi()) { response ->
            primaryButton.stopProgress()
            response.error?.let { error ->
                showErrorMessage(error.message)
            }
        }
    }

    override fun screenName() = getString(R.string.screen_registration_error_retry)
}
