/*
 * Links a theme to an id, and each theme and id pair can be stored only once.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity(
    primaryKeys = ["theme", "id"]
)
data class PodHeaderThemeCrossRef(
    val theme: String,
    val id: String
)
