/*
 * Introduction-page copy: an image with accessibility text, a title, bullet points and a call to
 * action, all nullable.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class Intro(
    val imageUrl: String?,
    val accessibility: String?,
    val title: String?,
    val bullets: List<String>?,
    val cta: Cta?
)
