/*
 * Collects the user's email address and marketing choice for registration. setStepContent binds
 * the views, restores any saved email and marketing flag from the sign-up data, and links the
 * privacy blurb to PrivacyPolicyOpener2. It must run before onStepShown, which reads the lateinit
 * views. When the step is shown, a valid email is sent with the opt-in flag to
 * viewModel.observeCardDetails and any returned status text is shown; otherwise a validation
 * message is set and the button's progress is stopped.
 */
package com.minenex.client.registration3

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewExtensions
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer
import javax.inject.Inject

class EmailStep : HiltEmailStep() {

    /**
     * Field-injected; PrivacyPolicyOpener2 reads it through this fragment to build the policy URL,
     * so it must be set before the blurb is tapped.
     */
    @Inject
    lateinit var configuration: EnvironmentConfig

    private lateinit var emailInputEditText: MineNexEditText
    private lateinit var marketingEmailCheck: CheckableContainer
    private lateinit var privacyBlurbTextView: TextView



    override fun getScreenName(): String = getString(R.string.screen_registration_email)


    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {

        privacyBlurbTextView = layout.findViewById(R.id.emailAddressPrivacyBlurb)
        marketingEmailCheck = layout.findViewById(R.id.checkableContainer)

        emailInputEditText = layout.findViewById(R.id.emailAddressInput)

        emailInputEditText.applyInputFilter()

        // apply runs even when emailData is null, so the inner null check is what skips restoring
        // an email that was never saved.
        data.signUpData.emailData.apply {
            if (this != null)
                emailInputEditText.inputText = this.email
        }

        marketingEmailCheck.setErrorText(getString(R.string.registration_identity_email_dont_want_marketing_title_bold))

        // The checkbox holds the inverse of optedInToEmail: a saved opt-in of true leaves it
        // unchecked. onStepShown inverts it back, so a round trip keeps the saved value.
        data.signUpData.emailData?.apply {
            marketingEmailCheck.isChecked = !this.optedInToEmail
        }

        ViewExtensions.setClickableText(
            privacyBlurbTextView,
            getString(R.string.privacy_policy_nectar),
            PrivacyPolicyOpener2(this)
        )
        emailInputEditText.applyInputFilter()
    }

    override fun onStepShown() {

        // An invalid input is checked in order: an empty field fails NOT_EMPTY and gets the empty
        // message; "abc" passes NOT_EMPTY, fails EMAIL and gets the format message.
        if (emailInputEditText.isValid) {

            val emailText = emailInputEditText.inputText
            LiveDataUtils.observeLiveData(
                this,
                this,
                viewModel.observeCardDetails(
                    emailText,
                    !marketingEmailCheck.isChecked
                )
            ) { scannerState ->



                binding.primaryButton.stopProgress()
                // A null status shows nothing, but the button's progress has already been stopped
                // either way.
                scannerState.status?.apply {
                    showMessage(this.text)
                }
            }


        } else {

            if (!emailInputEditText.validate(TextValidatorType.NOT_EMPTY))
                emailInputEditText.setErrorMessage(getString(R.string.registration_validation_email_empty))
            else if (!emailInputEditText.validate(TextValidatorType.EMAIL)
            )
                emailInputEditText.setErrorMessage(getString(R.string.registration_validation_email_format))


            binding.primaryButton.stopProgress()
        }




    }


    /**
     * Progress value 20 places this step after HaveNectarCardStep (10) and before PasswordStep
     * (80).
     */
    override fun getStepConfiguration(): RegistrationStepConfiguration =
        RegistrationStepConfiguration(
            titleTextResource = R.string.registration_identity_email_title,
            pageContentLayoutResource = R.layout.content_block_identity_email,
            primaryButtonTextResource = R.string.registration_button_next_step,
            secondaryButtonTextResource = null,
            isDocked = false,
            progressBarValue = 20,

            )


}
