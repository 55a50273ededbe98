/*
 * Holds a collector's details: a nullable collectorId, an integer balance, addresses reused from
 * the customer package's AddressesResponse.Address, personal fields and a
 * ContactPreferencesResponse.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse

data class NectarCollectorResponse(
    val collectorId : String?,
    val balance : Int,
    val addresses: List<AddressesResponse.Address>,
    val title: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val email: String,
    val mobilePhoneNumber: String,
    val contactPreferences: ContactPreferencesResponse,
    val externalHandle:String
)
