package alnolia.client.minenex.com.campaign.data.repository.api.model

import com.minenex.client.ud.c

data class Images(
    @c("smallImageUrl") val small: String?,
    @c("mediumImageUrl") val medium: String?,
    @c("largeImageUrl") val large: String?
)
