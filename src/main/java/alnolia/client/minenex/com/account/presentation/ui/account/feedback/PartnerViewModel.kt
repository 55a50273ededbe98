/*
 * Exposes brands filtered by a search query and recomputes them whenever the brand list or the
 * query changes. The init block merges both sources into filteredBrands through local variables
 * that hold the latest value of each. Results appear only after brands have arrived, and
 * updateSearchInput feeds the query side.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.brandmapper.BrandMapper
import com.minenex.client.brand.Brand
import com.minenex.client.brandusecase.BrandUseCase
import com.minenex.client.brandfilter.BrandFilterResult

class PartnerViewModel(
    private val brandUseCase: BrandUseCase,
    private val mapper: BrandMapper
): ViewModel() {
    private val searchQuery = MutableLiveData<String>()
    val filteredBrands = MediatorLiveData<BrandFilterResult?>()

    /**
     * Combines two sources, the brand use case and the search query, into a single live data.
     * Whenever either the brands or the query change, the filtered result is recomputed.
     */
    init {
        var searchInput = ""
        // Null until the brand source first emits, so query changes before then produce nothing.
        var brands: List<Brand>? = null

        fun refreshResults() {
            val currentBrands = brands
            if (currentBrands != null) {
                val filtered = mapper.filter(currentBrands, searchInput)
                // An equal result is not set again, so observers see no duplicate emission.
                if (filteredBrands.value != filtered) {
                    filteredBrands.value = filtered
                }
            }
        }

        filteredBrands.addSource(searchQuery) {
            searchInput = it
            refreshResults()
        }

        filteredBrands.addSource(brandUseCase.brands()) {
            brands = it
            refreshResults()
        }
    }

    fun updateSearchInput(searchInput: String) {
        // Repeating the same text does not start a new filter pass.
        if (searchQuery.value != searchInput) {
            searchQuery.value = searchInput
        }
    }

    fun isPartnerBrand(brand: Brand): Boolean {
        // Exact, case-sensitive match against three names.
        return brand.name() == "Sainsbury's" || brand.name() == "Esso" || brand.name() == "Argos"
    }

}
