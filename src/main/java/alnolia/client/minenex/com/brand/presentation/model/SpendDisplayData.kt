/*
 * Holds the point balance, the brand list, the selected filter and the filters on offer.
 */
package alnolia.client.minenex.com.brand.presentation.model

data class SpendDisplayData(
    val points: Int,
    val brands: List<SpendBrand>,
    val filter: SpendFilter,
    val availableFilters: List<SpendFilter>
)
