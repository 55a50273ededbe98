/*
 * Pairs a header record with a single theme entity.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

data class GenericPodHeaderWithTheme(
    val headerEntity: GenericPodHeaderEntity,
    val themeEntity: GenericPodThemeEntity,
)
