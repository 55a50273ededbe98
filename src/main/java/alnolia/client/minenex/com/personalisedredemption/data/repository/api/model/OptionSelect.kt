/*
 * Holds nullable title, balance label and how-to text, plus an optional Cta.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class OptionSelect(
    val title: String?,
    val balanceLabel: String?,
    val howTo: String?,
    val cta: Cta?,
)
