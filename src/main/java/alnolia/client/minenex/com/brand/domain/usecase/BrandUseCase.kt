/*
 * Sits between the brand repository and the presentation layer. Its suspend methods start
 * repository fetches and return only the result and error wrapped in UseCase.Data. Its LiveData
 * getters build filtered or mapped views over the repository's brand and category streams with
 * Transformations.map, so each view is recomputed whenever the source emits. BrandMapper turns
 * repository data into domain models.
 */
package alnolia.client.minenex.com.brand.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.brand.data.repository.BrandRepository
import alnolia.client.minenex.com.brand.domain.model.Brand
import alnolia.client.minenex.com.brand.domain.model.BrandDetail
import alnolia.client.minenex.com.brand.domain.model.Category
import alnolia.client.minenex.com.brand.domain.model.FilteredCategories

class BrandUseCase @Inject constructor(
        private val repository: BrandRepository,
        private val mapper: BrandMapper
) : BaseUseCase<List<Brand>>() {

    suspend fun fetchCategories() {
        repository.fetchCategories()
    }

    suspend fun fetchAndUpdateBrands(): UseCase.Data<Void> {
        val response = repository.fetchAndUpdateBrands(true)
        // Only the error is passed on; the data slot stays empty because the result type is Void.
        return UseCase.Data(error = response.error)
    }

    suspend fun fetchBrandDetail(id: String): UseCase.Data<BrandDetail> {
        val response = repository.fetchBrandDetail(id)
        // If the response has no data, the mapper is not called and mapped stays null, while any
        // error is still returned next to it.
        val mapped = response.data?.run { mapper.map(id, this) }
        return UseCase.Data(mapped, response.error)
    }

    fun getCategories(includeAllCategories: Boolean = false): LiveData<List<Category>> {
        return Transformations.map(repository.categories) {
            val data = ArrayList<Category>()

            // Optional leading entry that stands for every category
            if (includeAllCategories) {
                // With includeAllCategories true and two mapped categories, the list is [All
                // categories, first, second].
                data.add(Category(ALL_CATEGORIES_KEY, "All categories"))
            }

            data.addAll(mapper.mapCategories(it))
            data
        }
    }

    fun getFeaturedSpendBrands(): LiveData<List<Brand>> {
        return Transformations.map(repository.brands) {
            it.filter { brand -> brand.featured }
        }
    }

    fun getSpendBrands(): LiveData<List<Brand>> {
        return Transformations.map(repository.brands) {
            // Keeps only brands that have at least one spend type.
            it.filter { brand -> brand.spendTypes.isNotEmpty() }
        }
    }

    fun getBrandsDomainData()= repository.brands

    fun getFilteredCategoriesById(categoryId: String): LiveData<FilteredCategories> {
        return Transformations.map(repository.brandsLiveData) {
            // The category is looked up again on each emission of brandsLiveData, not once when
            // this method is called.
            val category = repository.getCategory(categoryId)
            mapper.map(category, mapper.map(it))
        }
    }

    fun clearAll() {
        repository.clearAll()
    }

    companion object {
        /**
         * Key of the synthetic leading entry that getCategories adds.
         */
        const val ALL_CATEGORIES_KEY = "all-categories"
    }
}
