/*
 * Flattens a list of per-pod GenericPodWrapper values into one list per entity kind, the shape
 * savePods writes table by table. Each getter walks pods in the same order, so the i-th header,
 * body, footer and base all come from the same pod.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model.repository

import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBaseEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBodyEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBrandEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodFooterEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodHeaderEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodThemeEntity

data class GenericPodDbWrapper(val pods: List<GenericPodWrapper>)  {
    /**
     * Collects one header theme plus all body and footer themes for each pod; a pod with two body
     * themes and one footer theme adds four entries.
     */
    fun getThemeEntities(): List<GenericPodThemeEntity> {
        val entities: MutableList<GenericPodThemeEntity> = mutableListOf()
        pods.forEach {
            entities.add(it.genericPodHeader.second)
            entities.addAll(it.genericPodBody.second)
            entities.addAll(it.genericPodFooter.second)
        }

        return entities
    }

    fun getHeaderEntities(): List<GenericPodHeaderEntity> =
        pods.map { it.genericPodHeader.first }

    fun getBodyEntities(): List<GenericPodBodyEntity> =
        pods.map { it.genericPodBody.first }

    fun getFooterEntities(): List<GenericPodFooterEntity> =
        pods.map { it.genericPodFooter.first }

    /**
     * Concatenates every pod's brand list in pod order; pods with no brands add nothing.
     */
    fun getFooterBrandEntities(): List<GenericPodBrandEntity> {
        val brands: MutableList<GenericPodBrandEntity> = mutableListOf()
        pods.forEach {
            brands.addAll(it.footerBrands.second)
        }

        return brands
    }

    fun getBaseEntities(): List<GenericPodBaseEntity> =
        pods.map { it.base }
}
