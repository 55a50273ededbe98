package com.minenex.client.usecase3

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.minenex.client.brand.Brand
import com.minenex.client.brand.Category2
import com.minenex.client.brand.FilteredCategories
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import androidx.lifecycle.switchMap
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.brand.data.repository.BrandRepository

/**
 * Handles operations related to fetching and managing brand data.
 *
 * @property repository Provides access to brand-related data from various sources.
 * @property mapper Handles conversion between different data models and entities.
 */
class BrandUseCase(
    internal val repository: BrandRepository,
    internal val mapper: BrandMapper,
) : SubscriptionTracker<List<Brand>>() {
    /**
     * The stored categories as Category2, headed by an "All categories" entry when includeAll is
     * true.
     */
    fun observeCategories(includeAll: Boolean): LiveData<List<Category2>> =
        repository.getCategories().switchMap(GetCategoriesLambda(includeAll, this))

    fun observeBrandsByCategory(categoryId: String): LiveData<FilteredCategories> =
        repository.getBrandsLiveData().switchMap(FilteredCategoriesLambda(this, categoryId))

    fun observeBrands() = repository.getBrands().map { brands -> ArrayList(brands) }

    /**
     * Brands are fetched before categories. The brand result is discarded and the categories fetch
     * result is returned.
     */
    suspend fun refreshAll() =
        fetchAndUpdateBrands().run { repository.fetchCategories() }

    fun getBrands(): LiveData<List<Brand>> = repository.getBrands()

    // Only the error part of the repository result is passed on
    suspend fun fetchAndUpdateAnonymousBrands() =
        repository.fetchAndUpdateAnonymousBrands().let { ApiResponse<Void>(error = it.error) }

    /**
     * As with anonymous brands, only the error is passed on.
     */
    suspend fun fetchAndUpdateBrands() =
        repository.fetchAndUpdateBrands(true).let { ApiResponse<Void>(error = it.error) }

    suspend fun fetchBrandDetail(key: String) = repository.fetchBrandDetail(key)

    suspend fun clearAll() = repository.clearAll()
}
