package com.minenex.client.usecase3

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.minenex.client.brand.Brand
import com.minenex.client.usecase.Resource
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.brand.data.repository.BrandRepository

/**
 * Handles operations related to fetching and managing brand data.
 *
 * @property repository Provides access to brand-related data from various sources.
 * @property mapper Handles conversion between different data models and entities.
 */
class BrandUseCase(
    private val repository: BrandRepository,
    private val mapper: BrandMapper,
) : SubscriptionTracker<List<Brand>>() {
    /**
     * The brand list is read once for each categories emission, so a later change to brands alone
     * does not re-run this. When includeEmpty is false, categories with no matching brands are
     * dropped.
     */
    fun observeCategories(includeEmpty: Boolean) =
        repository.categories.map { categories ->
            val brands = ArrayList(getBrands().value.orEmpty())
            categories.map { mapper.toCategoryBrands(it, brands) }
                .filter { includeEmpty || it.brands.isNotEmpty() }
        }

    fun observeBrandsByCategory(categoryId: String) = repository.brandsLiveData.map { brands ->
        ArrayList(BrandMapper.toBrandItems(brands).filter { it.categories.contains(categoryId) })
    }

    fun observeBrands() = repository.brands.map { brands -> ArrayList(brands) }

    /**
     * Brands are fetched before categories. The brand result is discarded and the categories fetch
     * result is returned.
     */
    suspend fun refreshAll() =
        fetchAndUpdateBrands().run { repository.fetchCategories() }

    fun getBrands(): LiveData<List<Brand>> = repository.brands

    // Only the error part of the repository result is passed on
    suspend fun fetchAndUpdateAnonymousBrands() =
        repository.fetchAndUpdateAnonymousBrands().let { Resource.Result<Void>(error = it.error) }

    /**
     * As with anonymous brands, only the error is passed on.
     */
    suspend fun fetchAndUpdateBrands() =
        repository.fetchAndUpdateBrands(true).let { Resource.Result<Void>(error = it.error) }

    suspend fun fetchBrandDetail(key: String) = repository.fetchBrandDetail(key)

    suspend fun clearAll() = repository.clearAll()
}
