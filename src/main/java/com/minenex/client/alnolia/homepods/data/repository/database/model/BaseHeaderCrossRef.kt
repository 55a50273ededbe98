/*
 * Links a header id to an id; equality compares both strings.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

internal data class BaseHeaderCrossRef(
    val headerId: String,
    val id: String
)
