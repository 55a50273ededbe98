/*
 * Keeps brand and category data in a local database in step with a remote API, picking one of two
 * endpoint sets by a feature flag on every call. Each fetch wraps its API call with request,
 * writes any returned data through the DAO, then answers with what the database now holds plus the
 * request's error, so callers still get stored rows when the network fails. The LiveData getters
 * read straight from the DAO and so update as those writes land. Brand detail is not stored; it is
 * mapped and handed back directly.
 */
package alnolia.client.minenex.com.brand.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.minenex.client.brand.Brand
import com.minenex.client.brand.BrandDetail
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.usecase3.BrandMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import alnolia.client.minenex.com.brand.data.BrandData
import alnolia.client.minenex.com.brand.data.repository.api.BrandApi
import alnolia.client.minenex.com.brand.data.repository.api.model.BrandsResponse
import alnolia.client.minenex.com.brand.data.repository.database.BrandDao
import alnolia.client.minenex.com.brand.data.repository.database.BrandEntityMapper
import alnolia.client.minenex.com.brand.data.repository.database.model.BrandEntity
import alnolia.client.minenex.com.brand.data.repository.database.model.CategoryEntity

class BrandRepository(
    private val api: BrandApi,
    private val dao: BrandDao,
    private val mapper: BrandEntityMapper,
    private val domainMapper: BrandMapper,
    private val featureFlag: FeatureFlags
) : ApiResultMapper(), BrandData {

    /**
     * With forceRefresh false no network call is made and the stored brands come back with a null
     * error; with true, a failed request still returns the current database rows next to the
     * error.
     */
    suspend fun fetchAndUpdateBrands(forceRefresh: Boolean): ApiResponse<List<BrandEntity>> = withContext(Dispatchers.IO) {
        if (forceRefresh) {
            val response = if (!featureFlag.isMagnoliaBrandsOn) {
                request(api.getBrands())
            } else {
                request(api.getBrandsMagnolia())
            }
            // Saving only when data is present leaves the stored brands untouched after a failed
            // request.
            response.data?.let { saveAllBrands(it) }
            ApiResponse(dao.getBrands(), response.error)
        } else {
            ApiResponse(dao.getBrands(), null)
        }
    }

    suspend fun fetchBrandDetail(id: String): ApiResponse<BrandDetail> {
        return withContext(Dispatchers.Default) {
            if (!featureFlag.isMagnoliaBrandsOn) {
                // Only a present body is mapped; the error is passed through as it is, so the
                // result carries whatever combination of data and error request produced.
                request(api.getBrandDetail(id)).let { brandDetailResponse ->
                    ApiResponse(
                        data = brandDetailResponse.data?.let {
                            BrandMapper.fromBrandDetailResponse(id, it)
                        },
                        error = brandDetailResponse.error
                    )
                }
            } else {
                request(api.getBrandDetailMagnolia(id)).let { magnoliaBrandDetailResponse ->
                    ApiResponse(
                        data = magnoliaBrandDetailResponse.data?.let {
                            BrandMapper.fromMagnoliaResponse(id, it)
                        },
                        error = magnoliaBrandDetailResponse.error
                    )
                }
            }
        }
    }

    /**
     * Unlike fetchAndUpdateBrands there is no cache-only path, so every call goes to the network,
     * and its result replaces the stored brands the same way.
     */
    suspend fun fetchAndUpdateAnonymousBrands(): ApiResponse<List<BrandEntity>> {
        return withContext(Dispatchers.IO) {
            val response = if (!featureFlag.isMagnoliaBrandsOn) {
                request(api.getAnonymousBrands())
            } else {
                request(api.getAnonymousBrandsMagnolia())
            }
            response.data?.let { saveAllBrands(it) }
            ApiResponse(dao.getBrands(), response.error)
        }
    }

    fun getBrandsLiveData(): LiveData<List<BrandEntity>> = dao.getBrandsLiveData()

    /**
     * switchMap drops the mapping of an earlier list when the DAO emits a newer one, and each list
     * is mapped off the main thread.
     */
    fun getBrands(): LiveData<List<Brand>> = dao.getBrandsLiveData().switchMap { brandEntities ->
        liveData(Dispatchers.Default) {
            emit(BrandMapper.toBrandItems(brandEntities))
        }
    }

    suspend fun fetchCategories() = withContext(Dispatchers.IO) {
        val categoriesResponse = if (!featureFlag.isMagnoliaBrandsOn) {
            request(api.getCategories())
        } else {
            request(api.getCategoriesMagnolia())
        }
        categoriesResponse.data?.let {
            dao.saveCategories(mapper.mapCategories(it))
        }
        // Only the error is returned; callers read the saved categories through getCategories.
        return@withContext ApiResponse<Void>(error = categoriesResponse.error)
    }

    /**
     * Reads the stored rows before saving so they can be compared with the freshly mapped list.
     */
    private suspend fun saveAllBrands(brandsResponse: BrandsResponse) = withContext(Dispatchers.IO) {
        val dbItems = dao.getBrands()
        val newItems = brandsResponse.brands.map {
            mapper.map(it)
        }
        dao.saveBrands(newItems)
        // Remove stored brands that are no longer part of the response
        dbItems.forEach {
            // A stored brand is deleted by its brandDetailsKey when no equal entity is in the new
            // list; for example, stored A, B, C and a response of A, C leaves A and C.
            if (!newItems.contains(it)) {
                dao.deleteBrand(it.brandDetailsKey)
            }
        }
    }

    /**
     * Runs the DAO's clearAll on the IO dispatcher as the BrandData implementation.
     */
    override suspend fun clearAll() {
        withContext(Dispatchers.IO) {
            dao.clearAll()
        }
    }

    fun getCategories(): LiveData<List<CategoryEntity>> = dao.getCategoriesLiveData()
    /**
     * Reads on the IO dispatcher so it can be called from the main thread.
     */
    suspend fun getCategory(categoryId: String): CategoryEntity? = withContext(Dispatchers.IO) {
        dao.getCategory(categoryId)
    }
}
