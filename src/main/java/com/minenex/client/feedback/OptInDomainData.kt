/*
 * Holds the text, images and link for an opt-in prompt, including its animation and its accept and
 * reject buttons; every field is required and non-null.
 */
package com.minenex.client.feedback

data class OptInDomainData(
    val imageUrl: String,
    val imageAltText: String,
    val titleText: String,
    val descriptionText: String,
    val bullets: List<String>,
    val findMoreText: String,
    val findMoreUrl: String,
    val animationTitleText: String,
    val animationSubtitleText: String,
    val animationImageUrl: String,
    val acceptButtonText: String,
    val rejectButtonText: String
)
