/*
 * Runs the password step. It binds the password layout and installs a validator that sends the
 * current password to the view model's validatePassword, then updates the criteria display from
 * the result. A previously entered password is restored. On the primary button, the layout's
 * validate decides whether updatePassword runs. Unlike the other steps, this one does not call the
 * base onPrimaryButtonClicked.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.ViewGroup
import android.widget.TextView
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

/**
 * Implementation of the Password creation step for the new sign up flow.
 */
class NewPasswordCreateFragment : NewRegistrationFragment() {

    private lateinit var passwordLayout: PasswordLayout

    override fun screenName(): String =
        getString(R.string.screen_registration_password)

    override fun stepConfiguration(): RegistrationStepConfiguration =
        RegistrationStepConfiguration(
            R.string.registration_new_password_title,
            R.layout.content_block_password,
            R.string.registration_button_next_step
        )

    override fun onContentCreated(
        content: ViewGroup,
        data: SignUpRequestBuilder
    ) {
        content.findViewById<TextView>(R.id.subtitle).setText(R.string.registration_new_password_subtitle)
        passwordLayout = content.findViewById(R.id.passwordLayout)
        passwordLayout.setValidator(object : PasswordLayout.Validator {
            override fun validate() {
                // Results are observed against the view's lifecycle, so they stop once the view is
                // gone. A result with no data counts as invalid.
                observe(viewLifecycleOwner, newViewModel.validatePassword(passwordLayout.password)) {
                    passwordLayout.updateCriteria(it.data?.isValid ?: false)
                }
            }
        })

        // Only a non-null stored password is restored, so a fresh flow starts with an empty field.
        data.password?.let { passwordLayout.password = it }
    }

    override fun onPrimaryButtonClicked() {
        if (passwordLayout.validate()) {
            newViewModel.updatePassword(passwordLayout.password)
        } else {
            // When validation fails, the view model is not called; progress is stopped so the
            // button is usable and the user stays on this step.
            primaryButton.stopProgress()
        }
    }
}
