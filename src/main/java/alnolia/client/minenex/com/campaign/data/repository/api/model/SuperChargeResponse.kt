/*
 * Immutable data classes hold a nested campaign record: a top-level header (alt text, customer
 * type, image URL) and up to three screens. Every property is nullable, so readers must null-check
 * each level. Each screen declares its own Cta and Image types, so same-named types from different
 * screens are not interchangeable.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class SuperChargeResponse(

    val altText: String?,
    val customerType: String?,
    val headerImageUrl: String?,
    val screens: Screens?
) {
    data class Screens(
        val bonusDetails: BonusDetails?,
        val freePoints: FreePoints?,
        val pointsMissedOut: PointsMissedOut?
    ) {
        data class BonusDetails(
            val amount: String?,
            val cta: Cta?,
            val details: String?,
            val images: List<Image?>?,
            val subtitle: String?,
            val title: String?,
            val units: String?
        ) {
            data class Cta(
                val ctaLink: String?,
                val ctaText: String?
            )

            data class Image(
                val altText: String?,
                val url: String?
            )
        }

        data class FreePoints(
            val cta: Cta?,
            val images: List<Image>?,
            val subtitle: String?,
            val title: String?
        ) {
            /**
             * Carries only text, with no link field, unlike the bonus screen's Cta.
             */
            data class Cta(
                val ctaText: String?
            )

            data class Image(
                val altText: String?,
                val url: String?
            )
        }

        data class PointsMissedOut(
            val cta: Cta?,
            val details: String?,
            val images: List<Image?>?,
            val title: String?,
            val units: String?,
            val amount: String?
        ) {
            data class Cta(
                val ctaText: String?
            )

            data class Image(
                val altText: String?,
                val url: String?
            )
        }
    }
}
