/*
 * Final registration step that, when shown, resets the address held by the view model, closes
 * every activity in the task and opens the landing screen with the auto-login argument true.
 */
package com.minenex.client.registration3

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration

class ContinueWithoutLoginScreen : ContinueScreenBase() {

    override fun getStepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_done_title,
        R.layout.content_block_done_new,
        R.string.registration_done_without_auto_login_continue,
        showToolbar = true,
    )

    override fun onStepShown() {
        viewModel.resetAddress()

        requireActivity().run {
            finishAffinity()
            baseScreenNavigator.openLandingWithAutoLogin(this, true)
        }
    }
}
