package com.minenex.client.rn

/** A tracker campaign's progress: its targets, its badge sections and its two documents. */
data class CampaignProgress(
    val hasProgressed: Boolean,
    val message: String,
    val headerImage: String,
    val altText: String,
    val title: String,
    val description: String,
    val targets: List<TrackerTarget>,
    val badgeSections: List<BadgeSection>,
    val badgesTitle: String,
    val howItWorks: TrackerButton.HowItWorks,
    val termsAndConditions: TrackerButton.TermsAndConditions,
)
