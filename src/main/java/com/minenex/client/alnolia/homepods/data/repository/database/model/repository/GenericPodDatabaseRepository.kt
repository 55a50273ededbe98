/*
 * Stores and reads generic pods through a DAO, splitting domain pods into per-table entities on
 * save and reassembling them on read. savePods maps pods to a GenericPodDbWrapper, then wipes and
 * rewrites every table inside one transaction; getPods loads rows and fetches footer brands per
 * row before mapping each back to a GenericPod.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model.repository

import com.minenex.client.identity3.GenericPod
import com.minenex.client.alnolia.homepods.data.repository.GenericPodRepository
import com.minenex.client.alnolia.homepods.data.repository.database.GenericPodsDatabase
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodEntityWithFooterBrands
import com.minenex.client.alnolia.homepods.data.repository.database.model.dao.GenericPodDao
import com.minenex.client.alnolia.homepods.data.repository.database.model.mapper.GenericPodEntityToGenericPodMapper
import com.minenex.client.alnolia.homepods.data.repository.database.model.mapper.GenericPodsToGenericPodWrapperMapper

class GenericPodDatabaseRepository(
    private val database: GenericPodsDatabase,
    private val dao: GenericPodDao,
    private val genericPodsToGenericPodWrapperMapper: GenericPodsToGenericPodWrapperMapper,
    private val entityToGenericPodMapper: GenericPodEntityToGenericPodMapper
) : GenericPodRepository {
    override fun deletePod(id: String) {
        // Removal runs inside a database transaction, so the DAO clears the pod's related rows as
        // one unit.
        database.runInTransaction {
            dao.clearPodFromBaseEntities(id)
        }
    }

    override fun getPods(): List<GenericPod> =
        dao.getPods().map {
            // Brands are queried separately for each loaded pod by its footer id, so N pods cost N
            // extra DAO calls.
            val brands = dao.getBrands(it.footerEntity.footerEntity.id)
            val withFooterElements = GenericPodEntityWithFooterBrands(
                it.baseEntity,
                it.headerEntity,
                it.bodyEntity,
                it.footerEntity,
                brands
            )
            entityToGenericPodMapper.map(withFooterElements)
        }

    fun clearAll() {
        dao.clearPods()
    }

    override fun savePods(pods: List<GenericPod>) {
        // Mapping happens before the transaction opens, so an exception thrown while mapping
        // leaves stored data untouched.
        val wrapper = genericPodsToGenericPodWrapperMapper.map(pods)
        database.runInTransaction {
            // Clearing first makes a save a full replacement: saving an empty list leaves no pods
            // stored.
            dao.clearPods()

            // first set of entities to be stored into db
            dao.saveGenericPodThemes(wrapper.getThemeEntities())
            dao.saveGenericPodHeaders(wrapper.getHeaderEntities())
            dao.saveGenericPodBody(wrapper.getBodyEntities())
            dao.saveGenericPodBrands(wrapper.getFooterBrandEntities())

            dao.saveGenericPodFooters(wrapper.getFooterEntities())
            dao.saveGenericPodBases(wrapper.getBaseEntities())
        }
    }
}
