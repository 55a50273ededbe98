/*
 * Holds a marketing event's opt-in screen content and the loading view shown for it, with every
 * property nullable, so any value may be absent.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class MarketingEventOptInDisplayResponse(
    val optInDetails: OptInDetails?,
    val loadingDetails: LoadingDetails?
) {

    data class LoadingDetails(
        val titleText: String?,
        val subtitleText: String?,
        val imageUrl: String?
    )

    /**
     * bullets is a nullable list, so a null list and an empty list are distinct cases.
     */
    data class OptInDetails(
        val imageUrl: String?,
        val imageAltText: String?,
        val titleText: String?,
        val descriptionText: String?,
        val bullets: List<String>?,
        val findMoreText: String?,
        val findMoreUrl: String?,
        val acceptButtonText: String?,
        val declineButtonText: String?
    )
}
