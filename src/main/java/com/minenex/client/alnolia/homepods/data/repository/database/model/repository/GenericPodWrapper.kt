package com.minenex.client.alnolia.homepods.data.repository.database.model.repository

import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBaseEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBodyEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBrandEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodFooterEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodHeaderEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodThemeEntity

/**
 * Generic pod split into the entities that are stored in the database
 */
data class GenericPodWrapper(
    val base: GenericPodBaseEntity,
    val genericPodHeader: Pair<GenericPodHeaderEntity, GenericPodThemeEntity>,
    val genericPodBody: Pair<GenericPodBodyEntity, List<GenericPodThemeEntity>>,
    val genericPodFooter: Pair<GenericPodFooterEntity, List<GenericPodThemeEntity>>,
    val footerBrands: Pair<String, List<GenericPodBrandEntity>>
)
