/*
 * Builds an explore result from brands by filtering them on the search text, wrapping the matches
 * as list items and adding a footer.
 */
package com.minenex.client.search

import com.minenex.client.explore.ExploreResult
import com.minenex.client.fulfilment.BrandSearchFilter
import com.minenex.client.brand.Brand
import com.minenex.client.brand.ListItem

class SearchResultsBuilder : BrandSearchFilter() {

    fun buildSearchResults(searchFilter: String, list: List<Brand>): ExploreResult {
        val filteredList = filter(
            searchFilter,
            list
        )
        val searchResults = wrapItems(searchFilter, filteredList)
        // The footer is appended even when nothing matches, so the result list always has at least
        // one item.
        searchResults.add(ListItem.FooterItem())
        return ExploreResult(searchFilter, searchResults)
    }
}
