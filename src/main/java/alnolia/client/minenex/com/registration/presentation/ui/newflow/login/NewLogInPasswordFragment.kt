/*
 * Runs the password step of login in the new registration flow. onContentCreated binds the views
 * and keeps the sign-up data. onPrimaryButtonClicked later uses that data to send the typed
 * password through the login view model. It then opens two-factor sign-in, exits the flow, or
 * shows an error. The lateinit fields mean onContentCreated must run before any button click.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login

import android.view.ViewGroup
import android.widget.Button
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.ExitNavigationEvent
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewLogInPasswordFragment : NewBaseLoginFragment() {

    private lateinit var forgottenPasswordButton: Button
    private lateinit var passwordEditText: MineNexEditText
    /**
     * Set in onContentCreated; supplies collectorId, authToken and next to the password request.
     */
    private lateinit var loginData: SignUpRequestBuilder

    /**
     * Each outcome in onPrimaryButtonClicked calls stopProgress, matching the progress this
     * enables.
     */
    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        titleStringResource = R.string.registration_log_in_title,
        contentLayoutResource = R.layout.content_block_log_in,
        primaryButtonStringResource = R.string.registration_log_in_securely_button,
        hasPrimaryButtonProgress = true
    )

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        this.loginData = data
        forgottenPasswordButton = content.findViewById(R.id.forgottenPasswordButton)
        passwordEditText = content.findViewById(R.id.passwordEditText)

        forgottenPasswordButton.setOnClickListener {
            // collectorId is read from the data when the button is clicked.
            navigator.startForgotPasswordWithCollectorId(requireActivity(), data.collectorId)
        }
    }

    override fun onPrimaryButtonClicked() {
        // An invalid field sends no request.
        if (passwordEditText.isValid()) {
            // Each response the call emits is passed to the lambda below, tied to the view
            // lifecycle.
            observe(this, viewLifecycleOwner, loginViewModel.updatePassword(
                collectorId = loginData.collectorId,
                password = passwordEditText.getText(),
                token = loginData.authToken,
                next = loginData.next
            )) { response ->
                primaryButton.stopProgress()
                // When data is null, the elvis below shows the error's message instead.
                response.data?.run {
                    if (this.needsTwoFa) {
                        // The password is read from the field again and handed to the two-factor
                        // screen.
                        navigator.startSession2fa(
                            activity = requireActivity(),
                            collectorId = loginData.collectorId,
                            password = passwordEditText.getText(),
                            twoFaMethod = this.twoFaMethod,
                            twoFaSentTo = this.twoFaSentTo,
                        )
                    } else {
                        // No second factor is needed, so the flow is left.
                        newViewModel.go(ExitNavigationEvent)
                    }
                } ?: showErrorMessage(response.error?.message ?: "")
            }
        } else {
            // Progress is stopped here as well, since no response will arrive to stop it.
            resolveValidationMessaging()
            primaryButton.stopProgress()
        }
    }

    /**
     * Shows the message on the field and returns the same string.
     */
    private fun resolveValidationMessaging() =
        getString(R.string.registration_validation_log_in_password_empty).apply {
            passwordEditText.showErrorMessage(message = this)
        }

    override fun screenName(): String = getString(R.string.screen_registration_password_input)
}
