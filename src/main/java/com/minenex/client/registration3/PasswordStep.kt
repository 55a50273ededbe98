/*
 * Collects the new password in a PasswordLayout. setStepContent binds the layout, attaches a
 * PasswordChangeListener and restores any saved password. onStepShown then either passes a valid
 * password to the view model or stops the button's progress. The companion exposes the view model
 * and layout to the listener.
 */
package com.minenex.client.registration3

import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.RegistrationViewModel
import com.minenex.client.signup.SignUpFacade
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout

class PasswordStep : HiltPasswordStep() {

    private lateinit var passwordLayout: PasswordLayout

    /**
     * Both accessors read members of the step; passwordLayout is lateinit, so they work only after
     * setStepContent.
     */
    companion object {
        internal fun getPresenter(step: PasswordStep): RegistrationViewModel {
            return step.viewModel
        }

        internal fun getPasswordLayout(step: PasswordStep): PasswordLayout {
            return step.passwordLayout
        }
    }


    override fun getScreenName(): String = getString(R.string.screen_registration_password)


    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {

        passwordLayout =  layout.findViewById(R.id.passwordLayout)
        passwordLayout.setListener(PasswordChangeListener(this))


       // A null saved password leaves the layout empty.
       data.signUpData.password ?.apply {

           passwordLayout.password = this

       }



    }

    override fun onStepShown() {

        // On a valid password, progress is not stopped here and the view model call takes over. On
        // an invalid one, stopping progress returns the button to a usable state.
        if (passwordLayout.isValid()) {

            viewModel.setPasswordHint(passwordLayout.password)

        } else {
            binding.primaryButton.stopProgress()
        }


    }


    /**
     * Progress value 80 places this step after EmailStep (20).
     */
    override fun getStepConfiguration(): RegistrationStepConfiguration =
        RegistrationStepConfiguration(
            titleTextResource = R.string.registration_new_password_title,
            pageContentLayoutResource = R.layout.content_block_password,
            primaryButtonTextResource = R.string.registration_button_next_step,
            secondaryButtonTextResource = null,
            isDocked = false,
            progressBarValue = 80,

            )

}
