/*
 * Bundles a body with its theme and CTA theme; both progress-bar themes may be null.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

data class GenericPodBodyWithTheme(
    val body: GenericPodBodyEntity,
    val theme: GenericPodThemeEntity,
    val ctaTheme: GenericPodThemeEntity,
    val progressBarColorTheme: GenericPodThemeEntity?,
    val progressBarIndicatorTheme: GenericPodThemeEntity?
)
