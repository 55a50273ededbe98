package com.minenex.client.brand2

import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.brand.Brand
import com.minenex.client.fulfilment.FulfilmentOptions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.minenex.client.usecase3.BrandUseCase
import com.minenex.client.fulfilment.FulfilmentResult
import com.minenex.client.fulfilment.FulfilmentType
import com.minenex.client.fulfilment.FulfilmentType.ALL

/**
 * ViewModel that drives the brand list.
 */
class BrandListViewModel(
    repository: BrandUseCase,
    private val brandSource: FulfilmentOptions,
    balance: BalanceUseCase
) : ViewModel() {

    private val selectedCategory = MutableLiveData<FulfilmentType>()
    /**
     * Holds a copy of the latest brand list so findBrand can search it without reading state.
     */
    private val visibleBrands = ArrayList<Brand>()

    val state = MediatorLiveData<FulfilmentResult>()
    private val categoryChanges = MutableLiveData<FulfilmentType>()

    init {
        var brands: List<Brand>? = null
        var category: FulfilmentType? = null
        var points: Int? = null

        // publishes the state once category, points and brands are all known
        fun publishState() {
            // State is posted only after all three sources have delivered; until then each change
            // is just stored.
            if (category != null && points != null && brands != null) {
                state.postValue(brandSource.resolveFulfilment(category!!, points!!, brands!!))
            }
        }

        // observe category changes
        state.addSource(selectedCategory) {
            category = it
            publishState()
        }

        // observe points balance
        state.addSource(balance.observeBalance()) {
            points = it.points
            publishState()
        }

        // observe brands
        state.addSource(repository.observeBrands()) { brs ->
            brands = brs
            // cache for later lookup
            visibleBrands.clear()
            // Cleared first so the copy matches the newest list exactly; on a duplicate id,
            // findBrand returns the first match.
            visibleBrands.addAll(brs)
            publishState()
        }

        // initial state
        selectedCategory.value = ALL
    }

    /**
     * Updates the selected category and notifies category change observers.
     */
    fun selectCategory(category: FulfilmentType) {
        selectedCategory.value = category
        // Only explicit selections reach categoryChanges; the initial ALL set in init does not.
        categoryChanges.postValue(category)
    }

    /**
     * Convenient method to find a brand when user clicks it.
     */
    fun findBrand(clickedBrandId: String): Brand? =
        visibleBrands.find { it.id == clickedBrandId }

    /**
     * Falls back to ALL when no category value is set.
     */
    fun getSelectedCategory(): FulfilmentType = selectedCategory.value ?: ALL

    fun getCategoryChanges(): MutableLiveData<FulfilmentType> = categoryChanges
}
