/*
 * Builds the spend screen's display model from domain brands. map turns the brands into two lists
 * through mapBrandsToList: the unfiltered list only decides which filter options are offered, and
 * the list narrowed by the selected filter is the one shown. Each brand's spend types become one
 * capitalized label string.
 */
package alnolia.client.minenex.com.brand.presentation.model.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.brand.domain.model.Brand
import alnolia.client.minenex.com.brand.presentation.model.SpendBrand
import alnolia.client.minenex.com.brand.presentation.model.SpendDisplayData
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter.ALL
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter.IN_STORE
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter.ONLINE
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter.OVER_PHONE

/**
 * Goes between the capitalized spend types, so ["a", "b"] becomes "A and B", and a single entry
 * gets no separator.
 */
internal const val separator = " and "

class SpendDisplayDataMapper @Inject constructor() {
    fun map(selectedFilter: SpendFilter, points: Int, brands: List<Brand>): SpendDisplayData {
        val brandsAll = mapBrandsToList(brands, ALL)
        val brandsFiltered = mapBrandsToList(brands, selectedFilter)
        return SpendDisplayData(
            points, brandsFiltered, selectedFilter, getAvailableFilters(brandsAll)
        )
    }

    /**
     * Checks the joined label strings, so each test is a case-insensitive substring match. ALL is
     * never added here, the order is always ONLINE, IN_STORE, OVER_PHONE, and no brands gives an
     * empty list.
     */
    private fun getAvailableFilters(brands: List<SpendBrand>): List<SpendFilter> {
        val filters = mutableListOf<SpendFilter>()
        if (brands.any { it.spendTypes.contains(ONLINE.key, true) }) {
            filters.add(ONLINE)
        }
        if (brands.any { it.spendTypes.contains(IN_STORE.key, true) }) {
            filters.add(IN_STORE)
        }
        if (brands.any { it.spendTypes.contains(OVER_PHONE.key, true) }) {
            filters.add(OVER_PHONE)
        }
        return filters
    }

    private fun mapBrandsToList(brands: List<Brand>, filter: SpendFilter): List<SpendBrand> {
        // With ALL every brand passes. Otherwise the raw spendTypes list must hold the filter key
        // as an exact, case-sensitive entry, unlike the label check in getAvailableFilters. Brand
        // order is kept.
        return brands.filter { filter == ALL || it.spendTypes.contains(filter.key) }.map {
            SpendBrand(
                it.id, it.imageUrl, it.logo, it.title, it.spendTypes.mapSpendCategories()
            )
        }
    }

    /**
     * capitalize upper-cases only the first character of each entry and leaves the rest unchanged.
     */
    private fun List<String>.mapSpendCategories(): String =
        this.map { it.capitalize() }.joinToString(separator)
}
