/*
 * Merges a search query with the brand list into one observable ExploreResult. Both LiveData
 * sources feed combine through captured local variables, so whichever arrives last triggers a
 * rebuild with the latest value of each. Nothing is published until brands arrive, and unchanged
 * results are not re-emitted.
 */
package com.minenex.client.feedback2

import com.minenex.client.brand.Brand
import com.minenex.client.search.SearchResultsBuilder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.minenex.client.usecase3.BrandUseCase
import com.minenex.client.explore.ExploreResult

class PartnerFeedbackViewModel(
        brandUseCase: BrandUseCase,
        private val repository: SearchResultsBuilder
) : ViewModel() {

    private val query = MutableLiveData<String>()
    private val result = MediatorLiveData<ExploreResult>()

    init {
        // These locals are captured by both observer lambdas and hold the latest value from each
        // source between callbacks.
        var brands: List<Brand>? = null
        var searchQuery: String = ""

        result.addSource(query) {
            searchQuery = it
            combine(result, brands, searchQuery)
        }
        result.addSource(brandUseCase.getBrands()) {
            brands = it
            combine(result, brands, searchQuery)
        }
    }

    // Publishes a new result only once brands are known and when it differs from the current one.
    private fun combine(flow: MediatorLiveData<ExploreResult>, brands: List<Brand>?, partnerName: String) {
        if (brands == null) return
        val exploreResult = repository.buildSearchResults(partnerName, brands)
        if (flow.value != null) {
            if(exploreResult != flow.value) {
                flow.value = exploreResult
            }
        } else {
            flow.value = exploreResult
        }
    }

    val results: MediatorLiveData<ExploreResult>
        get() = result

    fun setQuery(query: String) {
        // Repeating the same query is ignored, so combine does not rebuild results for it.
        if (this.query.value != query) {
            this.query.value = query
        }
    }
}
