/*
 * Groups the linked partners under a title, subtitle and optional info message.
 */
package alnolia.client.minenex.com.account.domain.model.response

data class LinkedPartnerOverviewDomain(
    val infoMessage: String?,
    val linkedPartners: List<LinkedPartnerDomain>,
    val subtitle: String,
    val title: String
)
