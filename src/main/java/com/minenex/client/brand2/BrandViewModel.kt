/*
 * Routes UI requests to the repository. Observation methods hand back the repository's LiveData
 * directly. Fetches run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.minenex.client.brand2

import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.base.BaseViewModel
import com.minenex.client.brand.Brand
import com.minenex.client.brand.BrandDetail
import com.minenex.client.brand.Category2
import androidx.lifecycle.LiveData
import com.minenex.client.brand.FilteredCategories
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.oneshot.OneShot
import com.minenex.client.usecase3.BrandUseCase
import kotlinx.coroutines.launch

class BrandViewModel(
    private val repository: BrandUseCase
) : BaseViewModel(repository) {

    val brands = MutableLiveData<OneShot<Unsubscribable.ApiResponse<BrandDetail>>>()

    fun fetchAnonymousBrands() {
        viewModelScope.launch {
            repository.fetchAndUpdateAnonymousBrands()
        }
    }

    fun getAllBrands(): LiveData<List<Category2>> =
        repository.observeCategories(true)

    fun getBrandsByCategory(categoryId: String): LiveData<FilteredCategories> =
        repository.observeBrandsByCategory(categoryId)

    fun refresh(id: String) {
        viewModelScope.launch {
            val response = repository.fetchBrandDetail(id)
            // Each detail response is wrapped in a new OneShot and written to the shared brands
            // LiveData.
            brands.value = OneShot(response)
        }
    }

    fun refreshAll(): LiveData<Unsubscribable.ApiResponse<Void>> {
        // Each call creates a new LiveData, so callers must observe the returned instance rather
        // than a field.
        val result = MutableLiveData<Unsubscribable.ApiResponse<Void>>()
        viewModelScope.launch {
            result.postValue(repository.refreshAll())
        }
        return result
    }
}
