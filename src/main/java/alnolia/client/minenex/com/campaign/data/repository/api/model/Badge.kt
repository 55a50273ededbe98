/*
 * Holds one tracker's text, dates, points, unit counts, images and calls to action. Every field is
 * nullable, so readers must handle any of them being absent.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class Badge(
    val trackerName: String?,
    val trackerId: String?,
    val completionDate: String?,
    val titles: List<String>?,
    val subtitles: List<String>?,
    val dateText: String?,
    val description: String?,
    val shoppingStats: String?,
    val portionsHowItWorks: TrackerCta?,
    val inspirationDetail: Inspirations?,
    val points: Int?,
    val completedUnits: Int?,
    val targetUnits: Int?,
    val trackerType: String?,
    val theme: String?,
    val state: String?,
    val shareUrl: String?,
    val images: Images?,
    val ctas: List<TrackerCta>?
)
