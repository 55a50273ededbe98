/*
 * Collector profile from an identity call: nullable personal details, addresses and contact
 * preferences on top of the shared IdentityResponse fields.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.ContactPreferencesResponse

data class IdentityNectarCollectorResponse (
    val collectorId: String?,
    val balance: Int,
    val addresses: List<AddressesResponse.Address>?,
    val title: String?,
    val firstName: String?,
    val lastName: String?,
    val dateOfBirth: String?,
    val email: String?,
    val mobilePhoneNumber: String?,
    val contactPreferences: ContactPreferencesResponse?
): IdentityResponse()
