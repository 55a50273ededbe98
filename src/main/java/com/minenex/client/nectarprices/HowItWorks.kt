/*
 * Holds a title plus exactly three numbered title-and-subtitle section pairs.
 */
package com.minenex.client.nectarprices

data class HowItWorks(
    val title: String,
    val section1Title: String,
    val section1Subtitle: String,
    val section2Title: String,
    val section2Subtitle: String,
    val section3Title: String,
    val section3Subtitle: String
)
