/*
 * Matches brands to search text by name and keywords, both as typed and with spaces, dots,
 * hyphens, apostrophes and ampersands removed, and keeps state between calls. filter must run
 * first in each search: it sets the normalized text the matchers use and picks the source list,
 * while filterBrands and updateSource store the latest results and text for the next call to
 * reuse.
 */
package com.minenex.client.fulfilment

import com.minenex.client.brand.Brand
import com.minenex.client.brand.ListItem

open class BrandSearchFilter {
    private val wordSplitter = Regex("([ .\\-'&])")

    /**
     * Starts empty, so the first call's startsWith test passes but the null cache sends it to the
     * full source list.
     */
    private var lastFilter : String = ""
    private var normalizedFilter : String = ""
    private var cachedResults : List<Brand>? = null

    private fun filterBrands(searchFilter: String, list: List<Brand>): List<Brand> {
        val travel: List<Brand> = when {
            // Any non-empty text found inside the word Travel, such as "tra", also pulls in the
            // brand with one fixed name, listed first.
            searchFilter.isNotEmpty() &&
                    "Travel".contains(searchFilter, ignoreCase = true)
                -> list
                .filter { it.name == "Nectar Hotels" }
            else -> emptyList()
        }

        val byName = list.filter { matchesName(searchFilter, it) }
        val byKeyword = list.filter { matchesTags(searchFilter, it) }

        val filteredList = ArrayList<Brand>()
        filteredList.addAll(travel)
        filteredList.addAll(byName)
        filteredList.addAll(byKeyword)

        // Dedupe keeps first-seen order: travel, then name, then keyword matches.
        val result = filteredList.toSet().toList()

        cachedResults = result
        lastFilter = searchFilter

        return result
    }

    protected fun filter(searchFilter: String, sourceList: List<Brand>): List<Brand> {
        // For example "M&S" becomes "MS".
        normalizedFilter = searchFilter.replace(wordSplitter, "")

        // A filter extending the previous one can reuse the cached results
        val reset = searchFilter.startsWith(lastFilter)
        val c = cachedResults
        // An empty cache falls through, so the full list is used again.
        if (reset && !c.isNullOrEmpty()) {
            return c
        }
        cachedResults = sourceList
        return sourceList
    }

    protected fun wrapItems(searchFilter: String, input: List<Brand>): ArrayList<ListItem> =
        filterBrands(searchFilter, input)
            .mapTo(ArrayList()) { ListItem.BrandItem(it) }

    protected fun wrapSortedItems(searchFilter: String, input: List<Brand>): ArrayList<ListItem> {
        val filteredBrands = filterBrands(searchFilter, input)

        val brands = when {
            searchFilter.isNotEmpty() ->
                filteredBrands
                    .sortedWith(RankComparator<Brand>())
            else -> filteredBrands
        }

        return brands
            .mapTo(ArrayList()) { brand ->
                if (brand.isHero && searchFilter.isNotEmpty()) {
                    ListItem.HeroBrandItem(brand)
                } else {
                    ListItem.BrandItem(brand)
                }
            }
    }

    /**
     * Empty search text matches any brand with at least one keyword.
     */
    protected fun matchesTags(searchFilter: String, item: Brand): kotlin.Boolean {
        return item.keywords.any { tag ->
            tag.replace(wordSplitter, "").contains(normalizedFilter, true) ||
                    tag.contains(searchFilter, true)
        }
    }

    /**
     * Empty search text matches every brand, as every name contains the empty string.
     */
    protected fun matchesName(searchFilter: String, item: Brand): kotlin.Boolean {
        if (item.name.contains(searchFilter, true)) return true
        // A brand named "M & S" becomes "MS" here and matches a search for "m-s".
        if (item.name.replace(wordSplitter, "").contains(normalizedFilter, true)) return true

        item.name.split(" ").forEach {
            if (it.contains(searchFilter, true)) return true
            if (it.replace(wordSplitter, "").contains(normalizedFilter, true)) return true
        }

        return false
    }

    protected fun updateSource(filter: String, result: kotlin.collections.List<com.minenex.client.brand.Brand>) {
        cachedResults = result
        lastFilter = filter
    }
}
