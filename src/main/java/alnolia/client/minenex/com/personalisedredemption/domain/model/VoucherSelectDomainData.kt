/*
 * Carries four required strings: title, balanceLabel, howToUse and cta, with value equality.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class VoucherSelectDomainData(
    val title: String,
    val balanceLabel: String,
    val howToUse: String,
    val cta: String
)
