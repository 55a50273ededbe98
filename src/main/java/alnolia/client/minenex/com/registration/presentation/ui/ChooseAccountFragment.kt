/*
 * Lets the user choose between a customer and a business account during registration. Each choice
 * is sent to the view model as a ChooseAccountAction whose flag is true only for business. For the
 * business option, the business data stream is observed before the action is dispatched, so an
 * error in its response shows a message. A consent banner is shown, when needed, as soon as the
 * fragment is created.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.ChooseAccountAction

class ChooseAccountFragment : RegistrationFragment() {

    override fun screenName() = getString(R.string.screen_registration_choose_account)

    override fun stepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_choose_account_title,
        R.layout.content_block_choose_account,
        R.string.registration_button_next_step,
        showButton = false)

    override fun onContentCreated(content: ViewGroup) {
        content.findViewById<View>(R.id.customerOption).setOnClickListener {
            viewModel.dispatchUiAction(ChooseAccountAction(false))
        }

        content.findViewById<View>(R.id.businessOption).setOnClickListener {
            observe(this, viewLifecycleOwner, viewModel.businessData()) { response ->
                response.error?.run{
                    showErrorMessage(message)
                }
            }
            viewModel.dispatchUiAction(ChooseAccountAction(true))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showConsentBannerIfNeeded()
    }
}
