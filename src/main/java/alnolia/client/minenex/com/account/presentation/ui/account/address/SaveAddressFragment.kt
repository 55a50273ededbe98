/*
 * Shows the addresses held in accountViewModel.addressesSearchResult and lets the user confirm one
 * to save. With exactly one address, it is selected and displayed straight away. With more, a
 * spinner lists them and picking an entry sets selectedAddress. The primary button sends
 * selectedAddress to setAddress and calls the subclass hook onAddressUpdated when no error comes
 * back; the secondary button goes back.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.address

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.domain.model.response.FindAddress
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.base.data.model.Address
import alnolia.client.minenex.com.base.extension.observe

abstract class SaveAddressFragment : AccountBaseFragment() {

    /**
     * Assigned only when a search result exists; the spinner callback indexes into it.
     */
    private lateinit var findAddress: FindAddress

    /**
     * Stays uninitialised until an address is chosen; the primary-button handler checks this
     * before saving.
     */
    lateinit var selectedAddress: Address
    /**
     * Backs the spinner adapter. It is cleared before refilling so that rebuilding the content
     * does not repeat entries.
     */
    private val items = ArrayList<String>()

    override fun getLayoutResId() = R.layout.account_save_address_fragment

    override fun getTitleResId() = R.string.request_card_save_address_title

    override fun onContentCreated(view: ConstraintLayout) {
        showButtonDock(R.string.yes_save, R.string.account_address_not_me)
        // With no search result, nothing is set up and a later primary tap reports that no address
        // is selected.
        accountViewModel.addressesSearchResult?.let {
            findAddress = it
            items.clear()
            items.addAll(it.convertToListOfStrings())
            val singleAddress = findAddress.addresses.size == 1
            setTitle(if (singleAddress) getString(R.string.account_save_address_single) else getString(R.string.account_save_address_multiple))
            if (singleAddress) {
                trackScreenName(getString(R.string.screen_address_single))
                selectedAddress = findAddress.addresses[0]
                requireView().findViewById<TextView>(R.id.addressTextView).text = selectedAddress.getFormattedAddress("\n")
                requireView().findViewById<TextView>(R.id.addressTextView).visibility = View.VISIBLE
            } else {
                trackScreenName(getString(R.string.screen_address_multiple))
                // Collapsed rows use the platform spinner item, while drop-down rows use the app's
                // own layout.
                ArrayAdapter(view.context, android.R.layout.simple_spinner_item, android.R.id.text1, items).apply {
                    setDropDownViewResource(R.layout.nectar_spinner_item)
                }.also { adapter ->
                    requireView().findViewById<Spinner>(R.id.addressSpinner).adapter = adapter
                }
                requireView().findViewById<Spinner>(R.id.addressSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The text is hidden on every selection and faded back in over 800 ms only
                        // when an address is picked.
                        requireView().findViewById<TextView>(R.id.addressTextView).alpha = 0f
                        // Position 0 selects nothing and leaves the text hidden, while an address
                        // chosen earlier stays selected. Any other position maps to
                        // addresses[position - 1]; for example, position 2 picks addresses[1].
                        if (position > 0) {
                            selectedAddress = findAddress.addresses[position - 1]
                            requireView().findViewById<TextView>(R.id.addressTextView).text = selectedAddress.getFormattedAddress("\n")
                            requireView().findViewById<TextView>(R.id.addressTextView).animate().setDuration(800L).alpha(1f).start()
                        }
                    }
                }
                requireView().findViewById<TextView>(R.id.findAddressTitle).visibility = View.VISIBLE
                requireView().findViewById<Spinner>(R.id.addressSpinner).visibility = View.VISIBLE
            }
        }
    }

    override fun onPrimaryBtnClicked() {
        super.onPrimaryBtnClicked()
        if (this::selectedAddress.isInitialized) {
            observe(viewLifecycleOwner, accountViewModel.setAddress(selectedAddress)) {
                // On error, progress stops and the message is shown. Without an error, control
                // passes to onAddressUpdated.
                it.error?.let {
                    stopProgress()
                    showErrorMessage(it.msg)
                } ?: run {
                    onAddressUpdated()
                }
            }
        } else {
            stopProgress()
            showErrorMessage(getString(R.string.account_address_not_selected_error))
        }
    }

    abstract fun onAddressUpdated()

    /**
     * Going back leaves this screen without saving any address.
     */
    override fun onSecondaryBtnClicked() {
        super.onSecondaryBtnClicked()
        activity?.onBackPressed()
    }

}
