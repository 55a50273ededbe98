/*
 * Adds an image URL, accessibility text, a subtitle and a description to a how-to-use instruction
 * set.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class ExtendedHowToUseVoucherDomainData(
    val imageUrl: String,
    val accessibility: String,
    val subtitle: String,
    val description: String,
    val howToUseInstructions: HowToUseVoucherDomainData
)
