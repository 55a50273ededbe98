/*
 * Holds the details gathered to confirm a sign-up as one immutable value, with nested value types
 * for business, contact choices and address. As data classes, they all get structural equality,
 * copy and toString.
 */
package alnolia.client.minenex.com.registration.domain.model

/**
 * business defaults to null, so callers without a business can leave it out, but
 * businessOffersOptIn must still be passed.
 */
data class ConfirmSignUpDomainData(
    val email: String,
    val existingCardType: String,
    val title: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val memorableName: String?,
    val collectorId: String?,
    val address: Address,
    val contactPreferences: ContactPreferences,
    val mobilePhoneNumber: String,
    val password: String,
    val authToken: String,
    val business: Business? = null,
    val businessOffersOptIn: Boolean
) {
    data class Business(
        val name: String,
        val category: String,
        val employees: String
    )

    data class ContactPreferences(
        val contactByPhone: Boolean,
        val contactByEmail: Boolean,
        val contactBySMS: Boolean,
        val contactByPost: Boolean
    )

    /**
     * Only lines is required here, and every other address part may be null.
     */
    data class Address(
        val id: String?,
        val lines: List<String>,
        val uprn: String?,
        val udprn: String?,
        val duns: String?,
        val umrrn: String?,
        val gbgurn: String?,
        val street: String?,
        val town: String?,
        val postCode: String?,
        val subBuilding: String?,
        val buildingNumber: String?,
        val buildingName: String?,
        val stateRegion: String?
    )
}
