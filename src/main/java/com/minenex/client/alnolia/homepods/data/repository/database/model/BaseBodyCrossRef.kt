/*
 * Links a body id to an id; equality compares both strings.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

internal data class BaseBodyCrossRef(
    val bodyId: String,
    val id: String
)
