package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.rn.TrackerImages
import alnolia.client.minenex.com.campaign.data.repository.api.model.Images

/**
 * Map the [Images] from the API response to [TrackerImages]
 * */
class ResponseImagesMapper {
    /**
     * Maps the [Images] to [TrackerImages].
     *
     * @param images The response api model
     * @return The domain representation.
     */
    fun mapImages(images: Images?): TrackerImages {
        // An object is always returned. When images is null, all three sizes are null rather than
        // empty strings.
        return TrackerImages(
            smallImage = images?.small,
            mediumImage = images?.medium,
            largeImage = images?.large,
        )
    }
}
