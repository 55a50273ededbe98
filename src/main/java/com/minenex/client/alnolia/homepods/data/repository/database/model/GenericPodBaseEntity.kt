/*
 * Holds a pod's header, body and footer ids with sortOrder and clickUrl.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

data class GenericPodBaseEntity(
    val id: String,
    val headerId: String,
    val bodyId: String,
    val footerId: String,
    val sortOrder: Int,
    val clickUrl: String,
)
