/*
 * Groups sign-up details into immutable data classes: one top-level record of personal, contact
 * and credential fields, with nested types for the address, the optional business and the contact
 * preferences.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

/**
 * memorableName, password and onlineAdvertisingConsent have no default, so callers must pass them,
 * even as null; only business defaults to null.
 */
data class IdentityConfirmSignUpBody(
    val title: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val memorableName: String?,
    val address: Address,
    val nectarContactPreferences: ContactPreferences,
    val countryCode: String,
    val phoneNumber: String,
    val password: String?,
    val authToken: String,
    val business: Business? = null,
    val businessOffersOptIn: Boolean,
    val onlineAdvertisingConsent: Boolean?
) {
    /**
     * Every field except lines defaults to null, so an address can be built from its lines alone.
     */
    data class Address(
        val lines: List<String>,
        val uprn: String? = null,
        val udprn: String? = null,
        val duns: String? = null,
        val umrrn: String? = null,
        val gbgurn: String? = null,
        val street: String? = null,
        val town: String? = null,
        val postCode: String? = null,
        val subBuilding: String? = null,
        val buildingNumber: String? = null,
        val buildingName: String? = null,
        val stateRegion: String? = null
    )
    data class Business(
        val name: String,
        val category: String,
        val employees: String
    )
    /**
     * contactBySMS must always be given; the other preferences default to null, not false.
     */
    data class ContactPreferences(
        val contactByPhone: Boolean? = null,
        val contactByEmail: Boolean? = null,
        val contactBySMS: Boolean,
        val contactByPost: Boolean? = null
    )
}
