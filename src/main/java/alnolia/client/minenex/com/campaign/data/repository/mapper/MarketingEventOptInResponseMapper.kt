/*
 * Flattens an opt-in display response into one OptInDomainData. Opt-in details fill the text,
 * image, bullet, link and button fields, and loading details fill the animation fields.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.feedback.OptInDomainData
import alnolia.client.minenex.com.campaign.data.repository.api.model.MarketingEventOptInDisplayResponse

class MarketingEventOptInResponseMapper {

    /**
     * Returns null only for a null dto. Otherwise every field is non-null, even when both detail
     * objects are missing: strings become empty and bullets an empty list.
     */
    fun map(dto: MarketingEventOptInDisplayResponse?) =
        dto?.let {
            // rejectButtonText is read from declineButtonText.
            OptInDomainData(
                imageUrl = it.optInDetails?.imageUrl.orEmpty(),
                imageAltText = it.optInDetails?.imageAltText.orEmpty(),
                titleText = it.optInDetails?.titleText.orEmpty(),
                descriptionText = it.optInDetails?.descriptionText.orEmpty(),
                bullets = it.optInDetails?.bullets ?: emptyList(),
                findMoreText = it.optInDetails?.findMoreText.orEmpty(),
                findMoreUrl = it.optInDetails?.findMoreUrl.orEmpty(),
                animationTitleText = it.loadingDetails?.titleText.orEmpty(),
                animationSubtitleText = it.loadingDetails?.subtitleText.orEmpty(),
                animationImageUrl = it.loadingDetails?.imageUrl.orEmpty(),
                acceptButtonText = it.optInDetails?.acceptButtonText.orEmpty(),
                rejectButtonText = it.optInDetails?.declineButtonText.orEmpty(),
            )
        }
}
