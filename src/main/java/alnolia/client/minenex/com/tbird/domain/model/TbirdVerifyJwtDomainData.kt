/*
 * Immutable data-class value grouping four strings that travel together as one result.
 */
package alnolia.client.minenex.com.tbird.domain.model

data class TbirdVerifyJwtDomainData(
    val sentTo : String,
    val hashedCollectorId : String,
    val transactionId : String,
    val handbackUrl : String
)
