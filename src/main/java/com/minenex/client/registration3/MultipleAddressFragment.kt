/*
 * Registration step that lets the user pick one of several found addresses from a spinner whose
 * first entry is a hint. setStepContent binds the views, copies the facade's address list and
 * preselects any address stored earlier in the sign-up data. onStepShown then either shows a
 * no-selection error or passes the chosen address to the view model, and onStepHidden sends the
 * flow back to the start.
 */
package com.minenex.client.registration3

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.model.AddressDomainData
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.signup.SignUpFacade

internal class MultipleAddressFragment : BaseFragment() {
    override fun getScreenName(): String = getString(R.string.screen_registration_address_multiple)

    internal lateinit var addressSpinner: Spinner
    internal lateinit var addressSpinnerError: TextView
    internal lateinit var selectedBoxGroup: Group
    internal lateinit var addressText: TextView
    internal lateinit var addresses: List<AddressDomainData>

    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        addressSpinner = layout.findViewById(R.id.addressSpinner)
        addressSpinnerError = layout.findViewById(R.id.addressSpinnerError)
        selectedBoxGroup = layout.findViewById(R.id.selectedBoxGroup)
        addressText = layout.findViewById(R.id.address)

        addresses = data.addresses

        val addressData = data.signUpData.addressData
        val previouslySelectedAddress = addressData?.verifiedAddress
        // The earlier choice is looked up by its index in the stored sign-up address list, not in
        // data.addresses. A result of -1 means nothing was chosen or the address is not in that
        // list, because indexOf returns -1 on no match.
        val previousSelection = if (addressData != null && previouslySelectedAddress != null) {
            addressData.addresses.indexOf(previouslySelectedAddress)
        } else {
            -1
        }

        val items = arrayListOf(resources.getString(R.string.registration_multiple_address_select_spinner_hint))
        items.addAll(addresses.map { it.lines.joinToString(", ") })

        val dataAdapter = ArrayAdapter(requireContext(), R.layout.nectar_spinner_selected_item, android.R.id.text1, items)
        dataAdapter.setDropDownViewResource(R.layout.nectar_spinner_item)
        addressSpinner.adapter = dataAdapter
        addressSpinner.onItemSelectedListener = AddressSpinnerListener(this)
        // Spinner positions are one higher than address indexes because of the hint row. A stored
        // index of 2 selects position 3, and -1 selects position 0, which is the hint.
        addressSpinner.setSelection(previousSelection+1, true)
    }

    override fun onStepShown() {
        // position 0 is the hint entry, so no address has been chosen yet
        if (addressSpinner.selectedItemPosition == 0) {
            // The button's progress is stopped here because the step cannot move on until an
            // address is chosen.
            binding.primaryButton.stopProgress()
            addressSpinner.isActivated = true
            addressSpinnerError.visibility  = View.VISIBLE
            addressSpinnerError.text = getString(R.string.registration_validation_address_found_multiple_no_selection)
        } else {
            // This undoes the hint offset, so spinner position 1 maps to addresses[0].
            val addressPosition = addressSpinner.selectedItemPosition - 1
            viewModel.selectAddress(addresses[addressPosition])
        }
    }

    override fun onStepHidden() {
        viewModel.navigateToStart()
    }

    override fun getStepConfiguration() = RegistrationStepConfiguration(
            titleTextResource = R.string.registration_multiple_address_title,
            pageContentLayoutResource = R.layout.content_block_address_multiple_found,
            primaryButtonTextResource = R.string.registration_multiple_address_primary_button,
            secondaryButtonTextResource = R.string.registration_multiple_address_secondary_button
        )
}
