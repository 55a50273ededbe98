package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

/**
 * A page's button as the copy text gives it (Intro, OptionSelect, Confirmation); only its label is read.
 */
data class Cta(
    val title: String?
)
