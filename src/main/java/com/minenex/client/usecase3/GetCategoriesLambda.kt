/*
 * Turns stored category entities into Category2 values on the Default dispatcher and emits the
 * list once as LiveData. The entity type sets the two boolean flags, and includeAll adds a
 * synthetic entry at the front.
 */
package com.minenex.client.usecase3

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.minenex.client.brand.Category2
import kotlinx.coroutines.Dispatchers
import alnolia.client.minenex.com.brand.data.repository.database.model.CategoryEntity

// Maps the stored categories, optionally headed by an "All categories" entry.
internal class GetCategoriesLambda(
    private val includeAll: Boolean,
    private val useCase: BrandUseCase
) : (List<CategoryEntity>) -> LiveData<List<Category2>> {
    override fun invoke(categories: List<CategoryEntity>): LiveData<List<Category2>> {
        return liveData(Dispatchers.Default) {
            val list = ArrayList<Category2>()
            if (includeAll) {
                // The synthetic entry has the key all-categories, both flags false and no image,
                // and it always comes before the mapped entities.
                list.add(Category2("all-categories", "All categories", false, false, null))
            }
            list.addAll(categories.map { entity ->
                Category2(
                    entity.key,
                    entity.name,
                    entity.type == "FEATURED",
                    entity.type == "POPULAR",
                    entity.imgUrl
                )
            }.toList())
            emit(list)
        }
    }
}
