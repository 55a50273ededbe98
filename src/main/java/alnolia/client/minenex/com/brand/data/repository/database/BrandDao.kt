/*
 * Declares the storage operations for brands and categories: LiveData queries for observers, plain
 * list and single-item reads, bulk saves, deleting one brand by id, and a clear-all operation.
 */
package alnolia.client.minenex.com.brand.data.repository.database

import androidx.lifecycle.LiveData
import alnolia.client.minenex.com.brand.data.repository.database.model.BrandEntity
import alnolia.client.minenex.com.brand.data.repository.database.model.CategoryEntity

abstract class BrandDao {

  abstract fun getBrandsLiveData(): LiveData<List<BrandEntity>>

  abstract fun getBrands(): List<BrandEntity>

  /**
   * The nullable result lets callers handle an id with no stored brand.
   */
  abstract fun getBrand(id: String): BrandEntity?

  abstract fun deleteBrand(id: String)

  abstract fun clearAll()

  abstract fun saveBrands(brands: List<BrandEntity>)

  abstract fun getCategoriesLiveData(): LiveData<List<CategoryEntity>>

  abstract fun getCategories(): List<CategoryEntity>

  abstract fun getCategory(categoryKey: String): CategoryEntity?

  abstract fun saveCategories(brands: List<CategoryEntity>)
}
