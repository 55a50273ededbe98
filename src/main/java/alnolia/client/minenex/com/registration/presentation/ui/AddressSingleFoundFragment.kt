/*
 * Shows a single suggested address, which the user can confirm or reject by going back to address
 * lookup. Each observed display state supplies the business flag and, when the list is non-empty,
 * the first address, which is shown one line per row. The primary button dispatches
 * VerifiedAddressAction with those stored values. A sign-up response carrying an error stops the
 * primary button's progress.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.ViewGroup
import android.widget.TextView

import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.presentation.events.LookUpAddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.VerifiedAddressAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData

class AddressSingleFoundFragment : RegistrationFragment() {
    override fun stepConfiguration() =
        RegistrationStepConfiguration(
            titleResId = R.string.registration_single_address_title,
            contentResId = R.layout.content_block_address_single_found,
            primaryButtonResId = R.string.registration_single_address_primary_button,
            secondaryButtonResId = R.string.registration_single_address_secondary_button
        )

    private lateinit var addressTextView: TextView
    private lateinit var suggestedAddress: AddressDomainData
    private var runBusiness = false

    /**
     * This requires that a display state with at least one address was observed first, since
     * suggestedAddress is lateinit and set only then.
     */
    override fun onPrimaryButtonClicked() {
        viewModel.dispatchUiAction(
            VerifiedAddressAction(
                address = suggestedAddress,
                runsBusiness = runBusiness
            )
        )
    }

    override fun onUiEventSignUp() {
        // Only error responses are handled here; on success the button's progress is left running.
        observe(viewLifecycleOwner, viewModel.signUp()) { signUpResponse ->
            if (signUpResponse.error != null) {
                primaryButton.stopProgress()
            }
        }
    }

    override fun onSecondaryButtonClicked() {
        viewModel.dispatchNavigationEvent(LookUpAddressNavigationEvent)
    }

    override fun screenName() = getString(R.string.screen_registration_address_single)

    override fun onContentCreated(content: ViewGroup) {
        addressTextView = content.findViewById(R.id.address)
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)
        runBusiness = displayData.businessData.runsBusiness
        // With an empty list, both suggestedAddress and the text view keep whatever they held
        // before.
        if (displayData.addressData.addresses.isNotEmpty()) {
            displayData.addressData.addresses.let {
                // Only the first address is used; any further entries in the list are ignored on
                // this screen.
                suggestedAddress = it[0]
                addressTextView.text = it[0].lines.joinToString("\n")
            }
        }
    }
}
