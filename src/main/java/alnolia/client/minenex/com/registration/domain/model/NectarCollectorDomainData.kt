/*
 * Immutable record of a collector's profile: identifier, integer balance, address list, personal
 * details, email, mobile number, an external handle, and nested contact preference flags.
 */
package alnolia.client.minenex.com.registration.domain.model

/**
 * As a data class, equality and copy cover every field, so two instances match only when their
 * address lists hold equal elements in the same order. Date of birth is a plain string with no
 * format checked here.
 */
data class NectarCollectorDomainData(val collectorId: String,
                                     val balance: Int,
                                     val addresses: List<AddressDomainData>,
                                     val title: String,
                                     val firstName: String,
                                     val lastName: String,
                                     val dateOfBirth: String,
                                     val email: String,
                                     val mobilePhoneNumber: String,
                                     val contactPreferences : ContactPreferencesDomainData,
                                     val externalHandle: String)
