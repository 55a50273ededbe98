/*
 * Bundles overlay title, image URL, text, help, how-it-works and CTA text.
 */
package com.minenex.client.nectarprices

data class ErrorOverlay(
    val title: String,
    val imageUrl: String,
    val text: String,
    val help: Help,
    val howItWorks: HowItWorks,
    val cta: String
)
