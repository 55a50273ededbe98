/*
 * Registration step that shows the single address found, with each address line on its own row.
 * setStepContent keeps the first entry of the facade's address list. onStepShown passes that
 * address to the view model's selectAddress, and onStepHidden sends the flow back to the start.
 */
package com.minenex.client.registration3

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.model.AddressDomainData
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.signup.SignUpFacade

internal class SingleAddressFragment : BaseAddressFragment() {
    override fun getScreenName(): String = getString(R.string.screen_registration_address_single)

    private lateinit var addressTextView: TextView
    private var selectedAddress: AddressDomainData? = null

    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        addressTextView = layout.findViewById(R.id.address)
        // getOrNull stops an empty list from throwing. In that case selectedAddress stays null,
        // the text view keeps its layout text, and onStepShown selects nothing.
        selectedAddress = data.addresses.getOrNull(0)

        selectedAddress?.let {
            addressTextView.text = it.lines.joinToString("\n")
        }
    }

    override fun onStepShown() {
        selectedAddress?.let {
            viewModel.selectAddress(it)
        }
    }

    override fun onStepHidden() {
        viewModel.navigateToStart()
    }

    override fun getStepConfiguration() = RegistrationStepConfiguration(
            titleTextResource = R.string.registration_single_address_title,
            pageContentLayoutResource = R.layout.content_block_address_single_found,
            primaryButtonTextResource = R.string.registration_single_address_primary_button,
            secondaryButtonTextResource = R.string.registration_single_address_secondary_button
        )
}
