/*
 * Holds the campaign summary as immutable data: a required header image URL, optional header text
 * and share URL, and six optional pods, each a nested data class with its own fields. Being data
 * classes, they compare by value.
 */
package alnolia.client.minenex.com.campaign.domain.model

data class SummaryDomainData(
    val headerImageUrl: String,
    val headerImageAltText: String?,
    val headerDescription: String?,
    val shareUrl: String?,
    val breakdownPod: DomainBreakdownPod?,
    val firstBadgePod: DomainFirstBadgePod?,
    val pointsPod: DomainPointsPod?,
    val activityPod: DomainActivityPod?,
    val spendPod: DomainSpendPod?,
    val feedbackPod: DomainFeedbackPod?,
) {
    data class DomainBreakdownPod(
        val title: String,
        val totalPortions: Int,
        val fruitPortions: Int,
        val vegPortions: Int
    )

    /**
     * The theme is typed as DomainTheme, while DomainCircleData keeps its theme as a plain String.
     */
    data class DomainFirstBadgePod(
        val title: String,
        val image: String,
        val theme: DomainTheme,
        val description: String
    )

    /**
     * A null circles list and an empty list are distinct values here.
     */
    data class DomainActivityPod(
        val title: String,
        val description: String,
        val circles: List<DomainCircleData>?
    )

    data class DomainCircleData(
        val units: String,
        val label: String,
        val theme: String
    )

    data class DomainSpendPod(
        val brandId: String,
        val title: String,
        val imageUrl: String
    )

    /**
     * Points are kept as a String, not as a number.
     */
    data class DomainPointsPod(
        val points: String,
        val label: String,
        val imageUrl: String
    )

    data class DomainFeedbackPod(
        val title: String,
        val description: String,
        val buttonYes: String,
        val buttonNo: String,
        val inputTitle: String,
        val inputHint: String,
        val inputSubmit: String
    )
}
