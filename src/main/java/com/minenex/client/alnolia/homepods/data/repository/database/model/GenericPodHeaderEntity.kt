/*
 * Header record whose type comes from GenericPod.HeaderType; only altText may be null, and the
 * theme is kept as a string.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model

import com.minenex.client.identity3.GenericPod

data class GenericPodHeaderEntity(
    val id: String,
    val type: GenericPod.HeaderType,
    val logo: String,
    val altText: String?,
    val title: String,
    val subtitle: String,
    val notificationCount: Int,
    val theme: String,
)
