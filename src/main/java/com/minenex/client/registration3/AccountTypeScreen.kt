/*
 * Registration step with two account options that records the choice through the view model's
 * marketing opt-in flag: the customer option sets it to true and the business option sets it to
 * false. Nothing else is changed here.
 */
package com.minenex.client.registration3

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.signup.SignUpFacade

class AccountTypeScreen : HiltAccountTypeScreen() {

    /**
     * Each option calls its own handler below.
     */
    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        layout.findViewById<View>(R.id.customerOption)
            .setOnClickListener { onCustomerOptionClicked() }
        layout.findViewById<View>(R.id.businessOption)
            .setOnClickListener { onBusinessOptionClicked() }
    }

    /**
     * Positional arguments are title, content layout and primary-button label, and the toolbar is
     * hidden for this step.
     */
    override fun getStepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_choose_account_title,
        R.layout.content_block_choose_account,
        R.string.registration_button_next_step,
        showToolbar = false,
    )

    fun onCustomerOptionClicked() {
        viewModel.setMarketingOptIn(true)
    }

    fun onBusinessOptionClicked() {
        viewModel.setMarketingOptIn(false)
    }

    override fun getScreenName() = getString(R.string.screen_registration_choose_account)
}
