/*
 * Brand image for a footer; id defaults to a new random UUID string.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

import java.util.UUID

data class GenericPodBrandEntity(
    val id: String = UUID.randomUUID().toString(),
    val footerId: String,
    val imageUrl: String,
    val altText: String
)
