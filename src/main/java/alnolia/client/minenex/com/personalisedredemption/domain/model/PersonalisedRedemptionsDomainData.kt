/*
 * Combines all copy text with the voucher options and balance in one value.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class PersonalisedRedemptionsDomainData(
    val copyTextDomainData: CopyTextDomainData,
    val optionDomainData: OptionsDomainData,
)
