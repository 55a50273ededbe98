/*
 * Registration step that asks whether the account is for a customer or a business. Tapping either
 * option calls chooseAccount on the view model, with true for the business option and false for
 * the customer one.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.View
import android.view.ViewGroup

import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewChooseAccountFragment : NewRegistrationFragment() {

    /**
     * Only two trailing positional arguments are given, so any remaining parameter keeps its
     * default.
     */
    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        titleRes = R.string.registration_choose_account_title,
        contentLayoutId = R.layout.content_block_choose_account,
        buttonTextRes = R.string.registration_button_next_step,
        null,
        false
    )

    /**
     * The data builder is not read here; the choice goes straight to the view model.
     */
    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        content.findViewById<View>(R.id.customerOption).setOnClickListener {
            newViewModel.chooseAccount(false)
        }
        content.findViewById<View>(R.id.businessOption).setOnClickListener {
            newViewModel.chooseAccount(true)
        }
    }

    override fun screenName() = getString(R.string.screen_registration_choose_account)
}
