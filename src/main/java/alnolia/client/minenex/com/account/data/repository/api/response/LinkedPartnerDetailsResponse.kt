/*
 * One label and value pair from a linked partner's details list.
 */
package alnolia.client.minenex.com.account.data.repository.api.response

data class LinkedPartnerDetailsResponse(
    val label: String?,
    val value: String?
)
