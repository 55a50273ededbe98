/*
 * Holds an image URL, optional accessibility text, a title and a list of voucher details.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class VoucherCreatedDomainData(
  val imageUrl: String,
  val accessibility: String?,
  val title: String,
  val vouchers: List<VoucherDetailsDomainData>
)
