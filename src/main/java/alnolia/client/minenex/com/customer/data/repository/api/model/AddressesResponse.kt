/*
 * Holds a list of addresses, each split into free-form lines plus separate nullable parts.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

data class AddressesResponse(
    var addresses: List<Address>
) {
    data class Address(
        val lines: List<String> = ArrayList(),
        val uprn: String? = "",
        val udprn: String? = "",
        val duns: String?,
        val umrrn: String?,
        val gbgurn: String? = null,
        val street: String?,
        val town: String?,
        var postCode: String?,
        val subBuilding: String?,
        val buildingNumber: String?,
        val buildingName: String?,
        val stateRegion: String?
    )
}
