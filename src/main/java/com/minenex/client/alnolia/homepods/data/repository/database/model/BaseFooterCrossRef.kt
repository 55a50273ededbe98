/*
 * Links a footer id to an id; equality compares both strings.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

internal data class BaseFooterCrossRef(
    val footerId: String,
    val id: String
)
