/*
 * The final registration step asks whether the user wants business offers, and either answer
 * submits the sign-up. The step configuration gives the base class the title, content layout and
 * primary label, and the base class then calls onContentCreated to wire up the content. Accepting
 * goes through onPrimaryButtonClicked and declining goes through the right button. Both paths
 * record the choice with optInBusinessOffers and then call signUp, which handles the response the
 * same way for each.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewBusinessOffersOptInFragment : NewRegistrationFragment() {

    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration {
        return RegistrationFragment.RegistrationStepConfiguration(
            title = R.string.registration_new_business_offers_title,
            contentBlock = R.layout.content_block_business_offers_opt_in,
            primaryAction = R.string.registration_business_offers_primary_btn
        )
    }

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {

        // The description text comes from the view model, not the layout, and the safe call skips
        // the update when the layout has no description view.
        observe(this, viewLifecycleOwner, newViewModel.businessOffersOptInDescription) {
            content.findViewById<TextView>(R.id.description)?.text = it
        }

        content.findViewById<View>(R.id.businessRulesBtn).setOnClickListener {
            IntentUtils.openWebsiteInBrowser(requireActivity(), getString(R.string.collector_rules_url_business))
        }

        // Declining business offers still completes the sign-up
        setPrimaryRightButton(R.string.registration_business_offers_secondary_btn) {
            newViewModel.optInBusinessOffers(false)
            signUp()
        }
    }

    override fun onPrimaryButtonClicked() {
        // The base handling runs first, and the opt-in is recorded as true before the sign-up
        // request starts.
        super.onPrimaryButtonClicked()
        newViewModel.optInBusinessOffers(true)
        signUp()
    }

    private fun signUp() {
        observe(this, viewLifecycleOwner, newViewModel.signUp()) { response ->
            primaryButton.stopProgress()
            primaryRightButton.stopProgress()

            // A response with an error shows its message, and only a response without an error is
            // tracked as a registration event.
            val error = response.error
            if (error != null) {
                showErrorMessage(error.message)
            } else {
                analytics.trackRegisterEvent()
            }
        }
    }

    override fun screenName() = getString(R.string.screen_registration_card_input)
}
