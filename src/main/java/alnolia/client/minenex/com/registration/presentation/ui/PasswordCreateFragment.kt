/*
 * The create-password step of registration, which validates a new password and then calls sign-up.
 * When content is created, a validator is attached that refreshes the password criteria from the
 * view model's first name and email first part. A primary-button click validates the layout before
 * calling signUp. Progress is stopped only on a failed validation or an error response.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.ViewGroup
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout
import alnolia.client.minenex.com.registration.R

class PasswordCreateFragment : RegistrationFragment() {

    private lateinit var passwordLayout: PasswordLayout

    override fun stepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            R.string.registration_password_title,
            R.layout.content_block_password,
            R.string.registration_button_next_step
        )
    }

    override fun onPrimaryButtonClicked() {
        if (passwordLayout.validate()) {
            doSignUp()
        } else {
            // Validation failed, so no request was sent, and the progress started by the click is
            // stopped.
            primaryButton.stopProgress()
        }
    }

    private fun doSignUp() {
        // Only an error response stops the progress. A successful response is not handled here and
        // leaves the button in progress.
        observe(viewLifecycleOwner, viewModel.signUp(passwordLayout.password)) { response ->
            response.error?.apply {
                primaryButton.stopProgress()
            }
        }
    }

    override fun onContentCreated(content: ViewGroup) {
        passwordLayout = content.findViewById<PasswordLayout>(R.id.passwordLayout).apply {
            setValidator(object : PasswordLayout.Validator {
                // Each validation pass refreshes the criteria with the view model's first name and
                // email first part.
                override fun validate() {
                    updateCriteria(viewModel.firstName, viewModel.emailFirstPart)
                }
            })
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_registration_password)
    }
}
