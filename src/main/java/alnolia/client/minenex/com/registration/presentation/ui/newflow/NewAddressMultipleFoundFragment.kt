/*
 * Lets the user choose one address from the list already stored in the SignUpRequestBuilder. The
 * spinner shows a hint entry first, followed by one comma-joined row per address. Choosing a real
 * row reveals the full address, with one line per address line, and clears any error. The primary
 * button rejects the hint position with an error, and otherwise passes the chosen address to the
 * view model. The secondary button asks the view model to go back.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

/**
 * Joins an address's lines into one spinner row. For example, lines ["1 High St", "AB1 2CD"] give
 * "1 High St, AB1 2CD".
 */
private const val SEPARATOR = ", "

class NewAddressMultipleFoundFragment : NewRegistrationFragment() {

    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration =
        RegistrationFragment.RegistrationStepConfiguration(
            R.string.registration_multiple_address_title,
            R.layout.content_block_address_multiple_found,
            R.string.registration_multiple_address_primary_button,
            R.string.registration_multiple_address_secondary_button
        )

    /**
     * Index i in this list matches spinner position i + 1, because position 0 holds the hint.
     */
    private lateinit var addresses: List<AddressDomainData>

    private lateinit var addressSpinner: Spinner
    private lateinit var addressSpinnerError: TextView
    private lateinit var selectedBoxGroup: Group
    private lateinit var selectedAddressTextView: TextView

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        addressSpinner = content.findViewById(R.id.addressSpinner)
        addressSpinnerError = content.findViewById(R.id.addressSpinnerError)
        selectedBoxGroup = content.findViewById(R.id.selectedBoxGroup)
        selectedAddressTextView = content.findViewById(R.id.address)

        addresses = data.addresses
        configureAddressSpinner()
    }

    private fun configureAddressSpinner() {
        // The collapsed spinner uses the selected-item layout, while the open list uses the
        // drop-down layout. Both show their text in android.R.id.text1.
        ArrayAdapter(
            requireContext(),
            R.layout.nectar_spinner_selected_item,
            android.R.id.text1,
            addresses.mapAddressesToStrings()
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.nectar_spinner_item)
            addressSpinner.adapter = adapter
        }

        addressSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the hint entry, so addresses are offset by one
                if (position > 0) {
                    // This undoes the error state set by resolveValidationMessaging once a real
                    // address is picked.
                    addressSpinner.isActivated = false
                    addressSpinnerError.visibility = View.GONE
                    selectedBoxGroup.visibility = View.VISIBLE
                    // Position 2 maps to addresses[1]. Its lines are joined with line breaks here,
                    // rather than with SEPARATOR as in the spinner row.
                    selectedAddressTextView.text = addresses[position - 1].lines.joinToString("\n")
                } else {
                    // Going back to the hint hides the selected box but leaves any shown error in
                    // place.
                    selectedBoxGroup.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The result is always one entry longer than the receiver. For example, two addresses give
     * [hint, row1, row2], and an empty list gives only the hint, so every primary click is then
     * rejected.
     */
    private fun List<AddressDomainData>.mapAddressesToStrings(): List<String> {

        return mutableListOf<String>().apply {
            val hint = resources.getString(R.string.registration_multiple_address_select_spinner_hint)
            add(hint)
            addAll(this@mapAddressesToStrings.map { it.lines.joinToString(SEPARATOR) })
        }
    }

    private fun resolveValidationMessaging() {
        // isActivated is set here to mark the spinner as in error, and it is cleared again in
        // onItemSelected.
        addressSpinner.isActivated = true

        addressSpinnerError.visibility = View.VISIBLE
        addressSpinnerError.text = getString(R.string.registration_validation_address_found_multiple_no_selection)
    }

    override fun onPrimaryButtonClicked() {

        // Position 0 is the hint, which always exists, so reaching here with 0 means no address
        // was chosen.
        if (addressSpinner.selectedItemPosition == 0) {
            primaryButton.stopProgress()
            resolveValidationMessaging()
            return
        }

        // Subtracting one undoes the hint offset, mirroring onItemSelected.
        val selectedAddress = addresses[addressSpinner.selectedItemPosition - 1]

        // Unlike the rejected path, this path does not stop the button's progress here.
        newViewModel.updateAddress(selectedAddress)
    }

    override fun onSecondaryButtonClicked() {
        newViewModel.goBack()
    }

    override fun screenName(): String {
        return getString(R.string.screen_registration_address_multiple)
    }
}
