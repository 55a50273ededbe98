/*
 * Response from the campaign-copy endpoint, holding each step's copy from introduction to
 * completion plus how-to-use instructions; any part may be null.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class CopyTextResponse(
    val introductionPage: Intro?,
    val optionSelect: OptionSelect?,
    val confirmation: Confirmation?,
    val completion: Completion?,
    val howToUseInstructions: HowToUseVoucherResponse?
)
