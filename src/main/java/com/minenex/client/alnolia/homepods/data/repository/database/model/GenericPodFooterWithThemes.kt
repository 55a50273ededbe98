/*
 * Bundles a footer record with two theme entities, one for the footer and one for its countdown.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

data class GenericPodFooterWithThemes(
    val footerEntity: GenericPodFooterEntity,
    val footerThemeEntity: GenericPodThemeEntity,
    val countDownFooterTheme: GenericPodThemeEntity,
)
