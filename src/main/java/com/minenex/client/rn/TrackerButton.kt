package com.minenex.client.rn

/**
 * A tracker's button, by the CTA type it came with: go back, portions (how it works), share, or
 * terms and conditions.
 */
sealed class TrackerButton {
    data class GoBack(val text: String, val style: String?) : TrackerButton()

    data class HowItWorks(val title: String, val url: String, val style: Int = 0) : TrackerButton()

    data class Share(val text: String, val url: String, val style: String?) : TrackerButton()

    data class TermsAndConditions(val text: String, val url: String, val style: String? = null) : TrackerButton()
}
