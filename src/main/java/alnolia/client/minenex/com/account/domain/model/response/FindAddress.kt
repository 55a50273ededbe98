/*
 * Wraps a list of addresses and turns it into display strings, each address's parts joined by
 * newlines.
 */
package alnolia.client.minenex.com.account.domain.model.response

import alnolia.client.minenex.com.base.data.model.Address

data class FindAddress(
    var addresses: List<Address>
) {

    fun convertToListOfStrings(): List<String> {
        return mutableListOf<String>().also {
            // The placeholder always goes first, so index 0 is never an address and address i sits
            // at index i + 1.
            it.add(EMPTY_SELECTION)
            addresses.forEach { address ->
                it.add(address.getFormattedAddress("\n"))
            }
        }
    }

    companion object {
        const val EMPTY_SELECTION = "Select"
    }
}
