/*
 * Request body that nests the new mobile number inside a phone wrapper object.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class ChangeMobileRequest(
    val phone: PhoneNumber
) {
    data class PhoneNumber(
        val phoneNumber: String
    )
}
