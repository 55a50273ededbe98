/*
 * Holds a voucher type, a title and an ordered list of paragraph strings.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class VoucherDomainData(
  val type: VoucherTypeDomainData,
  val title: String,
  val paragraphs: List<String>
)
