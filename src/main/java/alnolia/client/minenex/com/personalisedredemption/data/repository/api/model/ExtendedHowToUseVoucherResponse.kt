/*
 * How-it-works response: an image, accessibility text, a subtitle and a description around the
 * shared how-to-use instructions.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class ExtendedHowToUseVoucherResponse(
    val imageUrl: String?,
    val accessibility: String?,
    val subtitle: String?,
    val description: String?,
    val howToUseInstructions: HowToUseVoucherResponse?
)
