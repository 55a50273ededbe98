package alnolia.client.minenex.com.brand.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.balancedomain.BalanceUseCase
import com.minenex.client.branddata.BrandDto
import com.minenex.client.branddisplay.SpendDisplayData
import com.minenex.client.branddisplay.SpendFilter
import com.minenex.client.branddomain.BrandUseCase
import com.minenex.client.brandmapper.SpendDisplayDataMapper
import com.minenex.client.livedata.MutableValue

class SpendViewModel(
    private val brandUseCase: BrandUseCase,
    private val spendDisplayDataMapper: SpendDisplayDataMapper,
    private val balanceUseCase: BalanceUseCase
) : ViewModel() {

    private val filterState = MutableValue<SpendFilter>()
    /**
     * Holds the latest spend brand list for findBrand and is replaced completely on every
     * emission.
     */
    private val brands = mutableListOf<BrandDto>()
    val displayState = MutableLiveData<SpendDisplayData>()
    val filterChanges = MutableValue<SpendFilter>()

    companion object {
        // Publishes new display data only when filter, balance and brands are all known.
        private fun postCombinedState(
            filter: SpendFilter?,
            balance: Int?,
            brands: List<BrandDto>?,
            displayState: MutableLiveData<SpendDisplayData>,
            model: SpendViewModel
        ) {
            // Output waits until filter, balance and brands have all been seen at least once.
            if (filter == null || balance == null || brands == null) return
            val spendDisplayData = model.spendDisplayDataMapper.map(
                filter,
                balance,
                brands
            )
            displayState.postValue(spendDisplayData)
        }
    }

    init {
        var filterSnapshot: SpendFilter? = null
        var balanceSnapshot: Int? = null
        var brandsSnapshot: List<BrandDto>? = null

        displayState.p(filterState) {
            filterSnapshot = it
            postCombinedState(
                filterSnapshot,
                balanceSnapshot,
                brandsSnapshot,
                displayState,
                this,
            )
        }
        displayState.p(balanceUseCase.balance()) {
            // Only the points value of the balance is kept.
            balanceSnapshot = it.points()
            postCombinedState(
                filterSnapshot,
                balanceSnapshot,
                brandsSnapshot,
                displayState,
                this,
            )
        }
        displayState.p(brandUseCase.spendBrands()) {
            brandsSnapshot = it
            brands.clear()
            brands.addAll(it)
            postCombinedState(
                filterSnapshot,
                balanceSnapshot,
                brandsSnapshot,
                displayState,
                this,
            )
        }

        // Seeds the filter with ALL so the display can be published as soon as the balance and
        // brands arrive.
        filterState.update(SpendFilter.ALL)
    }

    fun setFilter(filter: SpendFilter) {
        filterState.update(filter)
        // Besides changing the displayed data, the new filter is also reported through
        // filterChanges.
        filterChanges.post(filter)
    }

    fun findBrand(clickedBrandId: String): BrandDto? {
        // Returns null before any brands have loaded or when the id is not in the latest list.
        return brands.find { it.id() == clickedBrandId }
    }

    fun getFilter(): SpendFilter {
        // Falls back to ALL when no filter value is recorded.
        return filterState.current() ?: SpendFilter.ALL
    }
}
