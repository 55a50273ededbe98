/*
 * Holds one customer's profile; every field has a default, so CustomerEntity() needs no arguments.
 */
package alnolia.client.minenex.com.customer.data.repository.database.model

import java.util.UUID

/**
 * The default id is a fixed constant, while uniqueId gets a fresh random UUID on each
 * construction.
 */
data class CustomerEntity(
    val id: String = "uniqueUserId",
    val email: String = "",
    val firstName: String = "",
    val surname: String = "",
    val barcode: String? = null,
    val uniqueId: String = UUID.randomUUID().toString(),
    val collectorId: String = "",
    val mobileNumber: String? = null,
    val collectorHash: String? = null
)
