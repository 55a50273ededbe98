/*
 * Holds title, new-balance label, subtitle and action text alongside a list of voucher entries.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class VoucherConfirmDomainData(
  val title: String,
  val newBalanceLabel: String,
  val subtitle: String,
  val vouchers: List<VoucherDomainData>,
  val cta: String
)
