/*
 * Models pod data as nested, immutable value types. A response carries a heading, three lists of
 * skinny, main and bottom pods, and a fixed set of offer pods. The types share no state and have
 * no behaviour beyond what data classes give: equality, copy and toString. Nearly every field is
 * nullable, so code that reads this must handle absent values at each level.
 */
package com.minenex.client.alnolia.homenew.data.repository.api.model

import java.util.Date

/**
 * pods and bottomPods both use the HomePod type, so the same pod shape can appear in either list.
 */
data class HomePodsResponse(
    val podsHeading: String?,
    val skinnyPods: List<SkinnyPod>?,
    val pods: List<HomePod>?,
    val offerPods: OfferPods?,
    val bottomPods: List<HomePod>?
) {
    
    data class SkinnyPod(
        val id: String?,
        val skinnyContent: SkinnyPodContent?,
        val genericContent: GenericContent?
    )

    data class SkinnyPodContent(
        val leftIcon: String?,
        val rightIcon: String?,
        val cta: Cta?,
        val leftIconColor: String?,
        val rightIconColor: String?,
        val leftIconDarkColor: String?,
        val rightIconDarkColor: String?
    ) {
        data class Cta(
            val text: String?,
            val clickUrl: String?,
            val apiCallClickUrl: String?
        )
    }

    /**
     * podType is a free string, and one HomePod can hold tracker, bonus and countdown content at
     * the same time. Nothing here links a podType value to which content field is set.
     */
    data class HomePod(
        val id: String?,
        val podType: String?,
        val images: Images?,
        val footerImages: List<FooterImage>?,
        val genericContent: GenericContent?,
        val trackerContent: TrackerContent?,
        val bonusContent: BonusContent?,
        val countdownContent: CountdownContent?
    )

    data class GenericContent(
        val title: String?,
        val subText: String?,
        val accessibilityText: String?,
        val clickUrl: String?,
        val backgroundColor: String?,
        val foregroundColor: String?,
        val backgroundDarkColor: String?,
        val foregroundDarkColor: String?,
        val buttonText: String?
    )

    data class TrackerContent(
        val eventId: String?,
        val title: String?,
        val subtitle: String?,
        val trackerState: String?,
        val trackerDetails: TrackerDetails?,
        val optInData: OptInData?
    )

    data class BonusContent(
        val eventId: String?,
        val title: String?,
        val subText: String?,
        val accessibilityText: String?
    )

    /**
     * completedUnits and targetUnits are separate nullable counts. Any progress ratio built from
     * them must guard against null and against a zero targetUnits, as in 3 of 0.
     */
    data class TrackerDetails(
        val trackerType: String?,
        val subtitle: String?,
        val target: String?,
        val description: String?,
        val completedUnits: Int?,
        val targetUnits: Int?,
        val points: Int?,
        val theme: String?,
        val endDate: Date?,
        val ctas: List<CtaData>?
    )

    data class CountdownContent(
        val endDate: Date?,
        val showCountdown: Boolean?
    )

    data class CtaData(val text: String?)

    data class OptInData(
        val imageUrl: String?,
        val altText: String?,
        val titleText: String?,
        val descriptionText: String?,
        val acceptButtonText: String?,
        val rejectButtonText: String?,
        val loadingScreen: LoadingScreen?,
        val howItWorks: HowItWorks?
    )

    data class HowItWorks(val text: String?, val uri: String?)
    data class LoadingScreen(val title: String?, val subTitle: String?, val image: String?)

    data class FooterImage(val imageUrl: String?, val altText: String?)
    
    data class Images(val default: String?, val altText: String?)
    
    /**
     * Unlike the rest of the response, all three offer pods and their images are non-null. So each
     * one must be present whenever offerPods is.
     */
    data class OfferPods(
        val coalition: OfferPod,
        val food: OfferPod,
        val nectarPrices: OfferPod
    )

    data class OfferPod(val images: Images)
}
