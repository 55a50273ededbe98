package alnolia.client.minenex.com.campaign.domain.model

/**
 * The SuperCharge screens' content: a missing text is an empty string, never null.
 */
data class SuperChargeContent(
    val altText: String,
    val customerType: String,
    val headerImageUrl: String,
    val sections: Sections,
) {
    data class Sections(
        val bonusDetails: BonusDetails,
        val freePoints: FreePoints,
        val pointsMissedOut: PointsMissedOut,
    ) {
        data class BonusDetails(
            val amount: String,
            val cta: Cta,
            val details: String,
            val url: String,
            val subtitle: String,
            val title: String,
            val units: String,
        ) {
            data class Cta(val ctaLink: String, val ctaText: String)
        }

        data class FreePoints(val ctaText: String, val url: String, val subtitle: String, val title: String)

        data class PointsMissedOut(
            val ctaText: String,
            val details: String,
            val url: String,
            val title: String,
            val units: String,
            val amount: String,
        )

        /** The reveal screen's part of the content: free points, the bonus and the alt text. */
        data class Details(val freePoints: FreePoints, val bonusDetails: BonusDetails, val altText: String)
    }
}
