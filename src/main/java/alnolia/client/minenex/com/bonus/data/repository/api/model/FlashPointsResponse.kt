/*
 * Response with a required body, while the primary CTA and colors are nullable.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.model

import com.minenex.client.alnolia.common.data.repository.api.model.ResponseCta

data class FlashPointsResponse(
    val body: FlashBody,
    val primaryCTA: ResponseCta?,
    val colors: ResponseColors?,
)
