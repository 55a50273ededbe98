/*
 * Shows several candidate addresses in a spinner whose first row is a hint, so the user can pick
 * one or go back to address lookup. onContentCreated binds the views, and onDisplayStateObserved
 * then stores the address list and business flag and rebuilds the spinner. Spinner position p
 * stands for addresses[p - 1]. The primary button either flags a missing choice or dispatches
 * VerifiedAddressAction with the chosen address. A sign-up response carrying an error stops the
 * primary button's progress.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.presentation.events.LookUpAddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.VerifiedAddressAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData

/**
 * Joins an address's lines into one spinner row; the selected-address box uses newlines instead.
 */
private const val SEPARATOR = ", "

class AddressMultipleFoundFragment : RegistrationFragment() {
    override fun stepConfiguration() =
        RegistrationStepConfiguration(
            titleResId = R.string.registration_multiple_address_title,
            contentResId = R.layout.content_block_address_multiple_found,
            primaryButtonResId = R.string.registration_multiple_address_primary_button,
            secondaryButtonResId = R.string.registration_multiple_address_secondary_button
        )

    private lateinit var addressSpinner: Spinner
    private lateinit var addressSpinnerError: TextView
    private lateinit var selectedBoxGroup: Group
    private lateinit var selectedAddressTextView: TextView
    /**
     * Offset by one from the spinner: spinner row p shows addresses[p - 1], because row 0 is the
     * hint.
     */
    private lateinit var addresses: List<AddressDomainData>
    /**
     * Replaced on every observed display state and passed unchanged into the verified-address
     * action; false until the first state arrives.
     */
    private var runBusiness = false

    override fun onPrimaryButtonClicked() {
        // Position 0 is the hint row, so nothing has been chosen yet: progress is stopped and the
        // error is shown instead of dispatching.
        if (addressSpinner.selectedItemPosition == 0) {
            primaryButton.stopProgress()
            resolveValidationMessaging()
        } else {
            // For example, with three addresses, spinner position 2 dispatches addresses[1].
            viewModel.dispatchUiAction(
                VerifiedAddressAction(
                    address = addresses[addressSpinner.selectedItemPosition - 1],
                    runsBusiness = runBusiness
                )
            )
        }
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

    override fun screenName() = getString(R.string.screen_registration_address_multiple)

    override fun onContentCreated(content: ViewGroup) {
        addressSpinner = content.findViewById(R.id.addressSpinner)
        addressSpinnerError = content.findViewById(R.id.addressSpinnerError)
        selectedBoxGroup = content.findViewById(R.id.selectedBoxGroup)
        selectedAddressTextView = content.findViewById(R.id.address)
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)
        // Must be set before configureAddressSpinner, which reads this list both for the rows and
        // in the selection listener.
        addresses = displayData.addressData.addresses
        runBusiness = displayData.businessData.runsBusiness
        configureAddressSpinner()
    }

    private fun configureAddressSpinner() {
        // The hint string comes first, then one comma-joined row per address, so the adapter holds
        // addresses.size + 1 entries.
        val addressSpinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.nectar_spinner_selected_item,
            android.R.id.text1,
            mapAddressesToStrings(addresses)
        )
        addressSpinnerAdapter.setDropDownViewResource(R.layout.nectar_spinner_item)

        addressSpinner.adapter = addressSpinnerAdapter
        addressSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position 0 is the hint entry, real addresses start at 1
                if (position > 0) {
                    // Clears the invalid state that resolveValidationMessaging sets once a real
                    // address is chosen.
                    addressSpinner.isActivated = false
                    addressSpinnerError.visibility = View.GONE
                    selectedBoxGroup.visibility = View.VISIBLE
                    selectedAddressTextView.text = addresses[position - 1].lines.joinToString(separator = "\n")
                } else {
                    // Picking the hint hides the selected-address box but leaves any visible error
                    // message as it is.
                    selectedBoxGroup.visibility = View.GONE
                }
            }
        }
    }

    /**
     * For example, two addresses with lines [a, b] and [c, d] become [hint, "a, b", "c, d"].
     */
    private fun mapAddressesToStrings(addresses: List<AddressDomainData>) =
        ArrayList<String>()
            .apply {
                add(resources.getString(R.string.registration_multiple_address_select_spinner_hint))
                addAll(addresses.map { it.lines.joinToString(separator = SEPARATOR) })
            }

    private fun resolveValidationMessaging() {
        // The activated flag and the visible error together mark the spinner invalid;
        // onItemSelected resets both when a real address is picked.
        addressSpinner.isActivated = true
        addressSpinnerError.visibility = View.VISIBLE
        addressSpinnerError.text = getString(R.string.registration_validation_address_found_multiple_no_selection)
    }
}
