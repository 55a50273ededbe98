/*
 * Holds one color theme keyed by id, as three light-mode color strings plus three matching
 * dark-mode ones.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

import androidx.annotation.Keep
import androidx.room.PrimaryKey

@Keep
data class GenericPodThemeEntity(
    @PrimaryKey()
    val id: String,
    val background: String,
    val foregroundPrimary: String,
    val foregroundSecondary: String,
    val darkBackground: String,
    val darkForegroundPrimary: String,
    val darkForegroundSecondary: String,
)
