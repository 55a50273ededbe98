/*
 * Passes brand data from BrandUseCase to the UI. Category lists and details come straight from the
 * use case's LiveData, while the refresh calls run in viewModelScope and publish their results. A
 * single-brand refresh feeds one shared state that wraps each result in an Event, whereas a full
 * refresh returns a new LiveData on every call.
 */
package alnolia.client.minenex.com.brand.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.branddata.Brand
import com.minenex.client.branddata.BrandCategory
import com.minenex.client.branddata.BrandCategoryDetails
import com.minenex.client.branddomain.BrandUseCase
import com.minenex.client.event.Event
import com.minenex.client.resource.Resource
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class BrandViewModel(private val useCase: BrandUseCase) :
    BaseViewModel(useCase) {

    /**
     * Holds the latest single-brand refresh result, each wrapped in a new Event, and is exposed
     * read-only by getBrandsState.
     */
    private val brandsState =
        MutableLiveData<Event<Resource.ApiResult<Brand>>>()

    fun fetchAnonymousBrands() {
        // The use case's return is neither stored nor published by this method.
        viewModelScope.launch {
            useCase.fetchAnonymousBrands()
        }
    }

    fun getBrandsList(includeAllCategories: Boolean): LiveData<List<BrandCategory>> =
        useCase.getCategories(includeAllCategories)

    fun getBrandDetails(categoryId: String): LiveData<BrandCategoryDetails> =
        useCase.getBrandDetails(categoryId)

    fun refreshBrand(id: String) {
        viewModelScope.launch {
            val result = useCase.refreshBrand(id)
            // Assigning value directly is allowed because viewModelScope launches on the main
            // dispatcher by default.
            brandsState.value = Event(result)
        }
    }

    fun refreshAllBrands(): MutableLiveData<Resource.ApiResult<Void?>?> {
        // A new LiveData is created on each call and returned at once, and it stays empty until
        // the launched refresh posts its result.
        val savedState = MutableLiveData<Resource.ApiResult<Void?>?>()
        viewModelScope.launch {
            val label = useCase.refreshAllBrands()
            savedState.postValue(label)
        }
        return savedState
    }

    fun getBrandsState(): LiveData<Event<Resource.ApiResult<Brand>>> = brandsState
}
