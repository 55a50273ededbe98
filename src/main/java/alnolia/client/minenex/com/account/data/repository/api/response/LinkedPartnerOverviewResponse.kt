/*
 * Linked-partner reply: heading texts and partner list, each possibly null.
 */
package alnolia.client.minenex.com.account.data.repository.api.response

data class LinkedPartnerOverviewResponse(
    val infoMessage: String?,
    val partners: List<LinkedPartnerResponse>?,
    val subtitle: String?,
    val title: String?
)
