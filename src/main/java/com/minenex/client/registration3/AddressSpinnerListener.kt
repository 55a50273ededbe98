/*
 * Handles choices in the address spinner of MultipleAddressFragment: picking a real address clears
 * the spinner's error state and shows that address in the selected-address box, while position 0
 * hides the box.
 */
package com.minenex.client.registration3

import android.view.View
import android.widget.AdapterView

internal class AddressSpinnerListener(private val fragment: MultipleAddressFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (position > 0) {
            fragment.run {
                addressSpinner.isActivated = false
                addressSpinnerError.visibility = View.GONE
                selectedBoxGroup.visibility = View.VISIBLE
                // Position 0 is not an address, so spinner position 2 maps to addresses[1], and
                // each address line is placed on its own row.
                addressText.text = addresses[position - 1].lines.joinToString("\n")
            }
        } else {
            fragment.selectedBoxGroup.visibility = View.GONE
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // Do nothing
    }
}
