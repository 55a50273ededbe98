/*
 * Runs the two-factor code step of registration. When display data first arrives it stores the
 * collector id and delivery method, fills the subtitle with where the code went, and sends one
 * code through credentialsViewModel. The resend button sends again and shows a snackbar on
 * success. The primary button validates the entered code through the registration viewModel and
 * shows errors under the field. send2faCode needs collectorId and deliveryMethod, which are
 * lateinit and set only in onDisplayStateObserved, so a send before the first display state has
 * nothing to read.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel
import alnolia.client.minenex.com.customer.presentation.ui.component.CodeSentSnackbar
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData

/**
 * Requests the user for their 2fa code.
 * Allows them to request a send to reverify code to be sent.
 */
internal class EmailAddress2faFragment : RegistrationFragment() {

    @Inject
    lateinit var credentialsViewModel: CredentialsViewModel

    private lateinit var sentVerificationCodeText: TextView
    private lateinit var codeEditText: NectarEditText
    private lateinit var sendCodeAgainButton: View
    private lateinit var collectorId: String
    private var newEmailAddress: String? = null
    private lateinit var deliveryMethod: TwoFaDeliveryMethod
    /**
     * Display state can be observed many times, so this flag limits the automatic send to once per
     * fragment instance.
     */
    private var isCreated = true

    override fun stepConfiguration(): RegistrationStepConfiguration = RegistrationStepConfiguration(
        getTitle = R.string.confirm_phone_number_title,
        getContent = R.layout.content_confirm_phone_number,
        getPrimaryLabel = R.string.registration_button_next_step
    )

    override fun onPrimaryButtonClicked() {
        val code = codeEditText.text
        // Only the length is checked locally, e.g. five characters show the digits error without
        // any request; the server decides whether the code is correct.
        if (code.length == 6) {
            // The observer handles errors only: it stops the button progress so the user can retry
            // and shows the server message on the field.
            observe(viewLifecycleOwner, viewModel.validate2faCode(code)) { validateResponse ->
                val error = validateResponse.error
                error?.let {
                    primaryButton.stopProgress()
                    codeEditText.showErrorMessage(it.message)
                }
            }
        } else {
            primaryButton.stopProgress()
            codeEditText.showErrorMessage(getString(R.string.confirm_phone_number_error_digits))
        }
    }

    override fun onContentCreated(content: ViewGroup) {
        with(content) {
            sentVerificationCodeText = findViewById(R.id.sentVerificationCodeText)
            codeEditText = findViewById(R.id.codeEditText)
            sendCodeAgainButton = findViewById(R.id.sendCodeAgainButton)
            sendCodeAgainButton.setOnClickListener {
                send2faCode(true)
            }
        }
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)

        val twoFaSentTo = displayData.email2faDisplayData.twoFaSentTo
        updateDeliveryMethod(twoFaSentTo)
        deliveryMethod = displayData.email2faDisplayData.twoFaDeliveryMethod
        newEmailAddress = displayData.userDetails.emailAddress
        collectorId = displayData.userDetails.collectorId
        // send 2fa again when this fragment is created, when only send code again, show toast
        if (isCreated) {
            isCreated = false
            // Passing false means no snackbar after the automatic first send.
            send2faCode(false)
        }
    }

    private fun send2faCode(isSendAgain: Boolean) {
        observe(viewLifecycleOwner, credentialsViewModel.send2fa(collectorId, deliveryMethod)) { send2faResponse ->
            val error = send2faResponse.error
            if (error != null) {
                // Show error
                showErrorMessage(error.message)
            } else if (isSendAgain) {
                // The snackbar is anchored to buttonDock and shows only for a resend the user
                // requested.
                CodeSentSnackbar.make(buttonDock).show()
            }
        }
    }

    private fun updateDeliveryMethod(twoFaSentTo: String) {
        // The destination is put into the subtitle string, then that same substring is made bold.
        sentVerificationCodeText.text = getString(R.string.confirm_phone_number_subtitle, twoFaSentTo)
        sentVerificationCodeText.makeBoldSubString(twoFaSentTo)
    }

    override fun onUiEventSignUp() {
        // On a sign-up error the button progress is only stopped here; no message is shown by this
        // fragment.
        observe(viewLifecycleOwner, viewModel.signUp()) { signUpResponse ->
            signUpResponse.error?.let {
                primaryButton.stopProgress()
            }
        }
    }

    override fun screenName() = getString(R.string.screen_registration_email_2fa)
}
