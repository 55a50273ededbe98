/*
 * Holds a campaign summary as nested immutable data classes: header text and image fields,
 * optional content pods each with its own nested type, and a PodsIndex with one Int per pod. Every
 * property is nullable and none has a default, so every value must be passed when constructing,
 * and consumers must handle any pod or field being null.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

/**
 * The generated equals, hashCode and copy cover all thirteen constructor properties; copy is
 * shallow, so nested pods and lists are shared, not duplicated.
 */
data class SummaryResponse(
    val headerImageUrl: String?,
    val altText: String?,
    val collapsedHeaderImageUrl: String?,
    val headerDescription: String?,
    val breakdownPod: BreakdownPod?,
    val firstBadgePod: FirstBadgePod?,
    val pointsPod: PointsPod?,
    val summaryPod: SummaryPod?,
    val completedTrackersPod: CompletedTrackersPod?,
    val howToSpendPod: HowToSpendPod?,
    val feedbackPod: FeedbackPod?,
    val shareSummaryPod: ShareSummaryPod?,
    val index: PodsIndex?
) {
    /**
     * Portions is a nullable list, and each entry pairs a count with a text and a type string, any
     * of which may also be null.
     */
    data class BreakdownPod(
        val title: String?,
        val portions: List<Portion>?,
    ) {
        data class Portion(
            val count: Int?,
            val text: String?,
            val type: String?,
        )
    }

    data class FirstBadgePod(
        val title: String?,
        val description: String?,
        val badge: Badge?
    )

    data class PointsPod(
        val points: Int?,
        val label: String?,
        val description: String?
    )

    /**
     * PointsEarned is typed String, while the two counts beside it are Int.
     */
    data class SummaryPod(
        val title: String?,
        val description: String?,
        val circles: List<Circle>?,
        val completeBadges: Int?,
        val completedTargets: Int?,
        val pointsEarned: String?
    )

    data class CompletedTrackersPod(
        val title: String?,
        val description: String?,
        val trackers: List<Tracker>?
    ) {
        /**
         * Images holds a single Image object, not a list.
         */
        data class Tracker(
            val theme: String?,
            val images: Image?,
            val trackerName: String?
        ) {
            data class Image(
                val mediumImageUrl: String?
            )
        }
    }

    data class HowToSpendPod(
        val id: String?,
        val title: String?,
        val imageUrl: String?,
        val clickUrl: String?
    )

    data class FeedbackPod(
        val title: String?,
        val description: String?,
        val inputTitle: String?,
        val inputHint: String?,
        val inputSubmit: String?,
        val cta: Cta?
    )

    data class ShareSummaryPod(
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val shareButton: Cta?
    )

    /**
     * Has one Int property for each of the eight pod properties of SummaryResponse, under the same
     * name; the header fields have no entry.
     */
    data class PodsIndex(
        val breakdownPod: Int?,
        val firstBadgePod: Int?,
        val summaryPod: Int?,
        val completedTrackersPod: Int?,
        val shareSummaryPod: Int?,
        val feedbackPod: Int?,
        val howToSpendPod: Int?,
        val pointsPod: Int?
    )

    data class Circle(
        val units: String?,
        val label: String?,
        val theme: String?
    )

    /**
     * Shared by FeedbackPod and ShareSummaryPod, and carries only a nullable text.
     */
    data class Cta(val text: String?)
}
