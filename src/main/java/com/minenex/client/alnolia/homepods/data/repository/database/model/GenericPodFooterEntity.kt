/*
 * Footer record that keeps its countdown settings and two theme fields as plain strings, not as
 * the theme entities bundled in GenericPodFooterWithThemes.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

data class GenericPodFooterEntity(
    val id: String,
    val countdownEndDate: String,
    val showCountDown: Boolean,
    val countDownTheme: String,
    val footerTheme: String,
)
