/*
 * Shows the addresses found by the earlier lookup, read from viewModel.getFoundAddress, and lets
 * the user confirm one. A single result is shown directly as text. Any other count fills a spinner
 * whose picks set selectedAddress and fade the chosen address in. onPrimaryAction sends
 * selectedAddress to viewModel.setAddress, showing any error or calling the subclass's
 * onNoAddressFound when the response has none. The secondary action only unregisters the back
 * callback.
 */
package com.minenex.client.address

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.accountflow.ActionFragment
import com.minenex.client.binding2.ItemTextBinding
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.model.AddressDomainData
import com.minenex.client.model.AddressesDomainData

abstract class SaveAddressFragment : ActionFragment() {

    private var _binding: ItemTextBinding? = null
    private val binding get() = _binding!!
    /**
     * Spinner labels taken from getSelectOptions. Spinner position n stands for addresses[n - 1],
     * so position 2 picks addresses[1].
     */
    private val addressList = ArrayList<String>()
    private lateinit var findAddress: AddressesDomainData
    /**
     * Set only by a single result or by a spinner pick above position 0. onPrimaryAction checks
     * isInitialized before using it.
     */
    lateinit var selectedAddress: AddressDomainData

    override fun getLayoutResId() = R.layout.account_save_address_fragment
    override fun getTitleResId() = R.string.request_card_save_address_title

    abstract fun onNoAddressFound()

    override fun bindContent(view: View) {
        _binding = ItemTextBinding(
            view.findViewById<Spinner>(R.id.addressSpinner)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.addressSpinner)
                ),
            view.findViewById<TextView>(R.id.addressTextView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.addressTextView)
                ),
            view.findViewById<TextView>(R.id.findAddressTitle)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.findAddressTitle)
                ),
            view as ConstraintLayout
        )
        setButtonLabels(
            R.string.yes_save,
            R.string.account_address_not_me
        )

        // With no found result, the method stops after the button labels. No message is shown and
        // selectedAddress stays unset.
        findAddress = viewModel.getFoundAddress() ?: return
        addressList.addAll(findAddress.getSelectOptions())

        // Exactly one address takes the first branch. Every other count, zero included, builds the
        // spinner.
        when (findAddress.addresses.size) {
            1 -> {
                setMessage(getString(R.string.account_save_address_single))
                trackScreen(getString(R.string.screen_address_single))
                selectedAddress = findAddress.addresses.get(0)
                binding.primaryText.text = selectedAddress.joinLines()
                binding.primaryText.visibility = View.VISIBLE
            }
            else -> {
                setMessage(getString(R.string.account_save_address_multiple))
                trackScreen(getString(R.string.screen_address_multiple))

                // The closed spinner uses the platform's simple item layout, while the open list
                // uses the app's own row layout.
                val dataAdapter = ArrayAdapter(
                    view.getContext(),
                    android.R.layout.simple_spinner_item,
                    android.R.id.text1,
                    addressList
                )
                dataAdapter.setDropDownViewResource(R.layout.nectar_spinner_item)

                (binding.separatorView as Spinner).adapter = dataAdapter
                (binding.separatorView as Spinner).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            selectedView: View?,
                            position: Int,
                            id: Long
                        ) {
                            // The text is hidden on every pick, but only picks above 0 refill it
                            // and fade it in over 800 ms. Choosing position 0 leaves it hidden and
                            // keeps the previous selectedAddress.
                            binding.primaryText.alpha = 0f
                            // The first spinner entry has no address of its own; the rest map to addresses offset by one.
                            if (position > 0) {
                                selectedAddress = findAddress.addresses.get(position - 1)
                                binding.primaryText.text = selectedAddress.joinLines()
                                binding.primaryText.animate().setDuration(800).alpha(1f)
                                    .start()
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }
                    }

                binding.secondaryText.visibility = View.VISIBLE
                (binding.separatorView as Spinner).visibility = View.VISIBLE
            }
        }
    }

    override fun onPrimaryAction() {
        // Guards against pressing save before any address was chosen. Reading an unset lateinit
        // would throw.
        if (::selectedAddress.isInitialized) {
            observeLiveData(
                viewLifecycleOwner,
                viewModel.setAddress(selectedAddress)
            ) { apiResponse ->
                apiResponse.error?.let { error ->
                    stopPrimaryLoading()
                    // When the response has no error, the elvis branch hands control to the
                    // subclass through onNoAddressFound.
                    showMessage(error.msg)
                } ?: onNoAddressFound()
            }
        } else {
            // The loading state is ended here because no request was started.
            stopPrimaryLoading()
            showMessage(getString(R.string.account_address_not_selected_error))
        }
    }

    override fun onSecondaryAction() {
        unregisterBackCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. The found-address data and addressList are fragment fields
        // and stay.
        _binding = null
    }
}
