/*
 * The password step of registration: it either authenticates the user or logs them in, depending
 * on the next step named in the display state. onDisplayStateObserved fills next, collectorId and
 * the prefilled password, and the click handlers depend on those values. A primary-button click
 * validates the field, dispatches a PasswordAction, then goes to nectar authentication or to a
 * silent session login. The responses stop the progress, then show an error, navigate (including
 * to 2FA), or dispatch the returned action or ExitAction.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.ViewGroup
import android.widget.Button
import javax.inject.Inject
import alnolia.client.minenex.com.auth.presentation.SessionViewModel
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.Next
import alnolia.client.minenex.com.registration.presentation.events.ExitAction
import alnolia.client.minenex.com.registration.presentation.events.PasswordAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData

class LogInFragment : RegistrationFragment() {

    @Inject
    lateinit var sessionViewModel: SessionViewModel

    private lateinit var forgottenPasswordButton: Button
    private lateinit var passwordEditText: MineNexEditText
    /**
     * This is only assigned in onDisplayStateObserved. A forgotten-password click or a login that
     * runs before the first display state throws UninitializedPropertyAccessException.
     */
    private lateinit var collectorId: String
    /**
     * This holds the name of a Next constant as a String and is compared by name when the primary
     * button is clicked.
     */
    private lateinit var next: String

    override fun stepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            R.string.registration_log_in_title,
            R.layout.content_block_log_in,
            R.string.registration_log_in_securely_button
        )
    }

    override fun onContentCreated(content: ViewGroup) {
        forgottenPasswordButton = content.findViewById(R.id.forgottenPasswordButton)
        passwordEditText = content.findViewById(R.id.passwordEditText)
        forgottenPasswordButton.setOnClickListener {
            navigator.startForgotPasswordWithCollectorId(requireActivity(), collectorId)
        }
    }

    override fun onPrimaryButtonClicked() {
        if (passwordEditText.isValid()) {
            viewModel.dispatchUiAction(PasswordAction(passwordEditText.getText()))

            // Both DO_AUTHENTICATE_NECTAR and DO_AUTHENTICATE_PIANO take the nectar path. Any
            // other value goes to the session login.
            if (next == Next.DO_AUTHENTICATE_NECTAR.name || next == Next.DO_AUTHENTICATE_PIANO.name) {
                authenticateNectar()
            } else {
                logIn()
            }
        } else {
            resolveValidationMessaging()
            // No request was started, so the progress started by the click must be stopped here.
            primaryButton.stopProgress()
        }
    }

    private fun authenticateNectar() {
        // Progress stops on every response. An unknown error shows its message, a known error
        // becomes a navigation event through its errorType, and any returned data is dispatched
        // back as a UI action.
        observe(viewLifecycleOwner, viewModel.authenticateNectarLiveData(passwordEditText.getText())) { response ->
            primaryButton.stopProgress()
            response.error?.apply {
                if (isUnknown()) {
                    showErrorMessage(message)
                } else {
                    viewModel.dispatchNavigationEvent(errorType.event)
                }
            }
            response.data?.apply { viewModel.dispatchUiAction(this) }
        }
    }

    private fun logIn() {
        observe(viewLifecycleOwner, sessionViewModel.silentlyLogIn(collectorId, passwordEditText.getText())) { response ->
            primaryButton.stopProgress()
            // Success is tracked only when there is no error, the same case in which ExitAction is
            // dispatched below.
            if (response.error == null) analytics.trackAppsFlyerEvent("LOGIN_SUCCESS", "")
            // apply returns the non-null error, so the trailing ?: runs, and ExitAction is
            // dispatched, only when error is null.
            response.error?.apply {
                // No two-factor method means a plain login failure
                if (this.twoFaMethod.isEmpty()) {
                    showErrorMessage(this.message)
                } else {
                    // This hands collectorId, the typed password and the error's 2FA method and
                    // destination to the 2FA session flow.
                    navigator.startSession2fa(
                        this@LogInFragment.requireActivity(),
                        collectorId,
                        passwordEditText.getText(),
                        this.twoFaMethod,
                        this.twoFaSentTo
                    )
                }
            } ?: viewModel.dispatchUiAction(ExitAction)
        }
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)

        // This is refreshed on each display state, so a click branches on the latest value.
        next = displayData.next

        collectorId = displayData.userDetails.collectorId
        // Each observed state overwrites the field with the stored password, replacing anything
        // the user typed.
        passwordEditText.setText(displayData.userDetails.password)
    }

    private fun resolveValidationMessaging() {
        passwordEditText.showErrorMessage(getString(R.string.registration_validation_log_in_password_empty))
    }

    override fun screenName(): String {
        return getString(R.string.screen_registration_password_input)
    }
}
