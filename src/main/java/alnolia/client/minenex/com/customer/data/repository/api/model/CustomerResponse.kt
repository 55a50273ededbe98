/*
 * Holds a customer's name, email and external handle, with an optional mobile number.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

data class CustomerResponse(
    val firstName: String,
    val lastName: String,
    val email: String,
    val externalHandle: String,
    val mobileNumber: String?
)
