/*
 * Models a tracker campaign's summary as immutable data: a header image and text, then eight
 * optional pods, each one a nested data class, whose display order comes from the matching Int in
 * PodsIndex.
 */
package com.minenex.client.rn

/**
 * A tracker campaign's summary: each pod is null when the server sent none; index gives each
 * pod's position.
 */
data class CampaignSummary(
    val headerImage: String,
    val collapsedHeaderImageUrl: String,
    val altText: String?,
    val headerDescription: String?,
    val breakdownPod: BreakdownPod?,
    val firstBadgePod: FirstBadgePod?,
    val pointsPod: PointsPod?,
    val summaryPod: SummaryPod?,
    val completedTrackersPod: CompletedTrackersPod?,
    val howToSpendPod: HowToSpendPod?,
    val feedbackPod: FeedbackPod?,
    val shareSummaryPod: ShareSummaryPod?,
    val index: PodsIndex,
) {
    /**
     * circle is nullable, so a summary pod can arrive with no circle list at all.
     */
    data class SummaryPod(val title: String, val description: String, val circle: List<Circle>?)

    /**
     * trackers may be null, while title and offerDescription are always present.
     */
    data class CompletedTrackersPod(val title: String, val trackers: List<Tracker>?, val offerDescription: String) {
        data class Tracker(val theme: TrackerTheme, val imageUrl: String, val label: String)
    }

    data class BreakdownPod(val title: String, val portions: List<BreakdownPortion>)

    data class Circle(val units: String, val label: String, val theme: TrackerTheme)

    data class FeedbackPod(
        val title: String,
        val description: String,
        val cta: String,
        val inputTitle: String,
        val inputHint: String,
        val inputSubmit: String,
    )

    /**
     * badge is required here, though the whole pod may still be null in the summary.
     */
    data class FirstBadgePod(val title: String, val description: String, val badge: Badge) {
        data class Badge(
            val completedUnits: Int,
            val targetUnits: Int,
            val points: Int,
            val theme: TrackerTheme,
            val images: TrackerImages,
        )
    }

    /**
     * All eight positions are non-null and have no defaults, so each one must be given even when
     * its pod is null.
     */
    data class PodsIndex(
        val breakdownPod: Int,
        val firstBadgePod: Int,
        val summaryPod: Int,
        val completedTrackersPod: Int,
        val shareSummaryPod: Int,
        val feedbackPod: Int,
        val howToSpendPod: Int,
        val pointsPod: Int,
    )

    /**
     * points is a String here, unlike the Int points of FirstBadgePod.Badge.
     */
    data class PointsPod(val points: String, val label: String, val description: String)

    data class ShareSummaryPod(val title: String, val description: String, val imageUrl: String, val shareButton: String)

    data class HowToSpendPod(val id: String, val title: String, val imageUrl: String, val clickUrl: String)
}
