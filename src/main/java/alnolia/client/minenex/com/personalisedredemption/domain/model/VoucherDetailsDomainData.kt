/*
 * Combines a voucher type, subtitle and expiry label with spend and info sections and an action
 * link.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class VoucherDetailsDomainData(
  val type: VoucherTypeDomainData,
  val subtitle: String,
  val expiryLabel: String,
  val spendSection: VoucherSectionDomainData,
  val infoSection: VoucherSectionDomainData,
  val cta: VoucherCtaDomainData
)
