/*
 * Carries the skinny event title and description, which may be null until EventMapper fills in
 * empty strings.
 */
package com.minenex.client.alnolia.event.data.repository.api.model

data class SkinnyEventResponse(
    val title: String?,
    val description: String?
)
