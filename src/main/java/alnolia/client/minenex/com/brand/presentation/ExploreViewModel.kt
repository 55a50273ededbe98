package alnolia.client.minenex.com.brand.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.branddata.BrandDto
import com.minenex.client.branddata.ExploreSelectedBrandMapper
import com.minenex.client.branddisplay.ExploreDisplayData
import com.minenex.client.branddomain.BrandUseCase
import com.minenex.client.brandmapper.ExploreDisplayMapper
import com.minenex.client.livedata.MutableValue

class ExploreViewModel(
    private val brandUseCase: BrandUseCase,
    private val exploreDisplayMapper: ExploreDisplayMapper
) : ViewModel() {

    private val selectedBrandId = MutableValue<String>()
    private val searchInput = MutableValue<String>()
    val state = MutableLiveData<ExploreDisplayData>()

    companion object {
        // Rebuilds the display state once the brand list has been loaded.
        private fun postCombinedState(
            brands: List<BrandDto>?,
            selectedBrands: List<ExploreSelectedBrandMapper>?,
            state: MutableLiveData<ExploreDisplayData>,
            model: ExploreViewModel,
            searchText: String,
            selectedId: String
        ) {
            // Nothing is published until the brand list has arrived; search or selection changes
            // made before then are only recorded in the snapshots.
            val allBrands = brands ?: return
            // If no selected brand matches selectedId, including the initial empty id, the mapper
            // receives null for the selection.
            val selectedBrand = selectedBrands?.firstOrNull { it.brandId() == selectedId }
            state.setValue(model.exploreDisplayMapper.map(allBrands, searchText, selectedBrand))
        }
    }

    init {
        // Each source only updates its own snapshot, so any single change can rebuild the whole
        // state from the latest value of all four.
        var searchText = ""
        var selectedId = ""
        var brandsSnapshot: List<BrandDto>? = null
        var selectedBrandsSnapshot: List<ExploreSelectedBrandMapper>? = null

        state.p(searchInput) {
            searchText = it
            postCombinedState(brandsSnapshot, selectedBrandsSnapshot, state, this, searchText, selectedId)
        }
        state.p(selectedBrandId) {
            selectedId = it
            postCombinedState(brandsSnapshot, selectedBrandsSnapshot, state, this, searchText, selectedId)
        }
        state.p(brandUseCase.brands()) {
            brandsSnapshot = it
            postCombinedState(brandsSnapshot, selectedBrandsSnapshot, state, this, searchText, selectedId)
        }
        state.p(brandUseCase.selectedBrands()) {
            selectedBrandsSnapshot = it
            postCombinedState(brandsSnapshot, selectedBrandsSnapshot, state, this, searchText, selectedId)
        }
    }

    /**
     * Each value is pushed only when it differs from the current one.
     */
    fun updateSearch(searchInput: String, selectedBrandId: String?) {
        if (this.searchInput.current() != searchInput) {
            this.searchInput.update(searchInput)
        }
        if (this.selectedBrandId.current() != selectedBrandId) {
            this.selectedBrandId.update(selectedBrandId)
        }
    }
}
