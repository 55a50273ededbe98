/*
 * Holds the intro copy; of its fields, only the accessibility text may be null.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class IntroDomainData(
    val imageUrl: String,
    val accessibility: String?,
    val title: String,
    val paragraphs: List<String>,
    val cta: String
)
