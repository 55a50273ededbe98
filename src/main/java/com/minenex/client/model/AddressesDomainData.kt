/*
 * Turns addresses into picker options.
 */
package com.minenex.client.model

data class AddressesDomainData(
    var addresses: ArrayList<AddressDomainData>
) {

    fun getSelectOptions(): ArrayList<String> {
        // "Select" takes index 0, so option i maps to addresses[i - 1].
        val selectOptions = arrayListOf("Select")
        for (address in addresses) {
            selectOptions.add(address.joinLines())
        }
        return selectOptions
    }
}
