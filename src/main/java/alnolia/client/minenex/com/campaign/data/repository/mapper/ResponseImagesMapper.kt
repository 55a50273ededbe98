package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.rn.e
import alnolia.client.minenex.com.campaign.data.repository.api.model.Images

/**
 * Map the [Images] from the API response to [e]
 * */
class ResponseImagesMapper {
    /**
     * Maps the [Images] to [e].
     *
     * @param images The response api model
     * @return The domain representation.
     */
    fun mapImages(images: Images?): e {
        // An object is always returned. When images is null, all three sizes are null rather than
        // empty strings.
        val e =
            e(
                smallImage = images?.small,
                mediumImage = images?.medium,
                largeImage = images?.large,
            )
        return e
    }
}
