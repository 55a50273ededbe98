package com.minenex.client.rn

/**
 * A tracker campaign's summary: each pod is null when the server sent none; index gives each
 * pod's position.
 */
data class s(
    val headerImage: String,
    val collapsedHeaderImageUrl: String,
    val altText: String?,
    val headerDescription: String?,
    val breakdownPod: c?,
    val firstBadgePod: f?,
    val pointsPod: h?,
    val summaryPod: a?,
    val completedTrackersPod: b?,
    val howToSpendPod: j?,
    val feedbackPod: e?,
    val shareSummaryPod: i?,
    val index: g,
) {
    data class a(val title: String, val description: String, val circle: List<d>?)

    data class b(val title: String, val trackers: List<a>?, val offerDescription: String) {
        data class a(val theme: TrackerTheme, val imageUrl: String, val label: String)
    }

    data class c(val title: String, val portions: List<BreakdownPortion>)

    data class d(val units: String, val label: String, val theme: TrackerTheme)

    data class e(
        val title: String,
        val description: String,
        val cta: String,
        val inputTitle: String,
        val inputHint: String,
        val inputSubmit: String,
    )

    data class f(val title: String, val description: String, val badge: a) {
        data class a(
            val completedUnits: Int,
            val targetUnits: Int,
            val points: Int,
            val theme: TrackerTheme,
            val images: TrackerImages,
        )
    }

    data class g(
        val breakdownPod: Int,
        val firstBadgePod: Int,
        val summaryPod: Int,
        val completedTrackersPod: Int,
        val shareSummaryPod: Int,
        val feedbackPod: Int,
        val howToSpendPod: Int,
        val pointsPod: Int,
    )

    data class h(val points: String, val label: String, val description: String)

    data class i(val title: String, val description: String, val imageUrl: String, val shareButton: String)

    data class j(val id: String, val title: String, val imageUrl: String, val clickUrl: String)
}
