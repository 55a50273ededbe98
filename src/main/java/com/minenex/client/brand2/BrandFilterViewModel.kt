/*
 * Merges four LiveData inputs into one ExploreResult: the selected brand id, the selected category
 * id, the brand list and the category list. Each source handler stores its latest value in locals
 * shared by all four closures, then calls applyFilters with the current snapshot. Nothing is
 * published until the brand list has arrived.
 */
package com.minenex.client.brand2

import com.minenex.client.brand.Brand
import com.minenex.client.brand.Category2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.minenex.client.usecase3.BrandUseCase
import com.minenex.client.explore.ExploreResult
import com.minenex.client.fulfilment.BrandExploreBuilder

class BrandFilterViewModel(
    repository: BrandUseCase,
    private val filter: BrandExploreBuilder
) : ViewModel() {

    private val selectedCategoryId = MutableLiveData<String>()
    private val selectedBrandId = MutableLiveData<String>()

    val filteredBrands = MediatorLiveData<ExploreResult>()

    fun setFilters(brandId: String, categoryId: String) {
        // Ids are only written when they change, so repeating setFilters with the same ids does
        // not rebuild the result.
        if (selectedBrandId.value != brandId) selectedBrandId.value = brandId
        if (selectedCategoryId.value != categoryId) selectedCategoryId.value = categoryId
    }

    private fun applyFilters(
        brands: List<Brand>?,
        categories: List<Category2>?,
        brandId: String?,
        categoryId: String?
    ) {
        // Categories may still be null here, in which case the build runs with no selected
        // category.
        brands ?: return
        // If no category key matches, or the ids are still empty, selectedCategory is null.
        val selectedCategory = categories?.find { it.key == categoryId }
        filteredBrands.value = filter.buildExploreItems(brands, brandId.orEmpty(), selectedCategory)
    }

    init {
        // These locals hold the latest value from each source so that any single emission can
        // rebuild the result from the full state.
        var brands: List<Brand>? = null
        var categories: List<Category2>? = null
        var brandId: String = ""
        var categoryId: String = ""

        filteredBrands.addSource(selectedBrandId) {
            brandId = it
            applyFilters(brands, categories, brandId, categoryId)
        }

        filteredBrands.addSource(selectedCategoryId) {
            categoryId = it
            applyFilters(brands, categories, brandId, categoryId)
        }

        filteredBrands.addSource(repository.getBrands()) {
            brands = it
            applyFilters(brands, categories, brandId, categoryId)
        }

        filteredBrands.addSource(repository.observeCategories(false)) {
            categories = it
            applyFilters(brands, categories, brandId, categoryId)
        }
    }
}
