/*
 * Holds a link title and URL, with a nullable flag for in-store use.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class VoucherCta(
    val title: String?,
    val url: String?,
    val isInStore: Boolean?,
)
