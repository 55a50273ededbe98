/*
 * Gson reads the JSON keys named in SerializedName into the shorter small, medium and large
 * properties.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("smallImageUrl") val small: String?,
    @SerializedName("mediumImageUrl") val medium: String?,
    @SerializedName("largeImageUrl") val large: String?
)
