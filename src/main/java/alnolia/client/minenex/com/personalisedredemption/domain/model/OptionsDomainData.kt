/*
 * Keeps the voucher options list together with the current balance as an Int.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class OptionsDomainData(val options: List<VoucherOptionDomainData>, val currentBalance: Int)
