/*
 * Pairs a display title with a URL string, and neither can be null.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class VoucherCtaDomainData(val title: String, val url: String)
