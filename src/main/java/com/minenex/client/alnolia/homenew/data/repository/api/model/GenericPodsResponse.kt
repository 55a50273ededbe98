/*
 * Models the generic pods payload as nested data classes: a heading, a list of pods, and offer
 * pods for coalition and food. Each pod carries its own text, link, colours, images and footer
 * images.
 */
package com.minenex.client.alnolia.homenew.data.repository.api.model

data class GenericPodsResponse(
    val podsHeading: String?,
    val pods: List<Pod> = emptyList(),
    val offerPods: OfferPods?
) {
    data class Pod(
        val id: String,
        val title: String?,
        val subText: String?,
        val accessibilityText: String?,
        val clickUrl: String?,
        val backgroundColor: String?,
        val foregroundColor: String?,
        val images: Images?,
        val footerImages: List<FooterImage>
    )

    data class OfferPods(
        val coalition: OfferPod,
        val food: OfferPod,
    )

    data class OfferPod(
        val images: Images,
    )

    data class FooterImage(
        val imageUrl: String,
        val altText: String,
    )

    data class Images(
        val default: String
    )
}
