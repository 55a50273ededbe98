/*
 * Holds one address as a data class: free-form lines plus optional identifiers and structured
 * parts, where only postCode can be reassigned after construction.
 */
package alnolia.client.minenex.com.registration.domain.model

/**
 * Only lines, uprn, udprn and gbgurn have defaults: lines is empty, uprn and udprn are empty
 * strings and gbgurn is null, so callers must pass every other field.
 */
data class AddressDomainData(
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
