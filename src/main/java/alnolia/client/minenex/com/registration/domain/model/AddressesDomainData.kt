/*
 * Wraps a list of addresses, and the whole list can be replaced because addresses is a var.
 */
package alnolia.client.minenex.com.registration.domain.model

data class AddressesDomainData(
        var addresses: List<AddressDomainData>
)
