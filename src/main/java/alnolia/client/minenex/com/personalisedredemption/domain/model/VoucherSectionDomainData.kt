/*
 * Holds a section heading with its body text as an ordered list of paragraphs.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class VoucherSectionDomainData(val title: String, val paragraphs: List<String>)
