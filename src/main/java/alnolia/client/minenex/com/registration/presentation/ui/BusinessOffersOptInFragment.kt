/*
 * Presents the business offers opt-in step, where the primary button records acceptance by
 * dispatching BusinessOffersOptInAction(true) after the base click handling. A right-hand
 * secondary button dispatches the same action with false. A rules button opens the business rules
 * page in a browser.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.BusinessOffersOptInAction

class BusinessOffersOptInFragment : RegistrationFragment() {
    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        titleRes = R.string.registration_business_offers_title,
        contentRes = R.layout.content_block_business_offers_opt_in,
        primaryButtonTextRes = R.string.registration_business_offers_primary_btn
    )

    override fun onContentCreated(content: ViewGroup) {
        content.findViewById<View>(R.id.businessRulesBtn).setOnClickListener {
            IntentUtils.openWebsiteInBrowser(requireActivity(), getString(R.string.collector_rules_url_business))
        }
        setPrimaryRightButton(R.string.registration_business_offers_secondary_btn) { viewModel.dispatchUiAction(BusinessOffersOptInAction(false)) }
    }

    override fun onPrimaryButtonClicked() {
        // The base handling runs before the opt-in is dispatched.
        super.onPrimaryButtonClicked()
        viewModel.dispatchUiAction(BusinessOffersOptInAction(true))
    }

    override fun screenName() = getString(R.string.screen_registration_card_input)
}
