/*
 * Returns a LiveData that runs on the Default dispatcher and emits one FilteredCategories value.
 * It converts the incoming brand entities to items and pairs them with the category found under
 * the stored id.
 */
package com.minenex.client.usecase3

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.minenex.client.brand.FilteredCategories
import kotlinx.coroutines.Dispatchers
import alnolia.client.minenex.com.brand.data.repository.database.model.BrandEntity

// Loads the category by id and combines it with the given brands.
internal class FilteredCategoriesLambda(
    private val useCase: BrandUseCase,
    private val categoryId: String
) : (List<BrandEntity>) -> LiveData<FilteredCategories> {
    /**
     * Each call builds a new LiveData, so the repository lookup runs again for every new brand
     * list.
     */
    override fun invoke(data: List<BrandEntity>): LiveData<FilteredCategories> {
        return liveData(Dispatchers.Default) {
            emit(
                useCase.mapper.toCategoryBrands(
                    useCase.repository.getCategory(categoryId),
                    BrandMapper.toBrandItems(data)
                )
            )
        }
    }
}
