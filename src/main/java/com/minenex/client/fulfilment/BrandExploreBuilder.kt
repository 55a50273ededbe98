/*
 * Turns a brand list, search text and optional category into the rows of an explore screen: a
 * count header, titles, brand or hero-brand rows and a footer. It relies on the inherited filter
 * state, calling filter first so the normalized search text and cached results are set before any
 * name or keyword match. With no category, or the all-categories key, it uses the inherited sorted
 * wrapping; otherwise it splits matches into the chosen category and the rest.
 */
package com.minenex.client.fulfilment

import android.content.res.Resources
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brand.Brand
import com.minenex.client.brand.Category2
import com.minenex.client.brand.ListItem
import com.minenex.client.explore.ExploreResult

class BrandExploreBuilder(private val resources: Resources) : BrandSearchFilter() {

    fun buildExploreItems(list: List<Brand>, searchFilter: String, selectedCategory: Category2?): ExploreResult {
        // May return the cached results of an earlier, shorter search instead of the full list; it
        // also sets the normalized text used by the matchers below.
        val filteredList = filter(searchFilter, list)

        val items: ArrayList<ListItem>

        when {
            selectedCategory == null || selectedCategory.key == "all-categories" -> {
                items = wrapSortedItems(searchFilter, filteredList)
                // The count is taken before the header is inserted, so it counts brand rows only;
                // the header is added even when the count is zero.
                val countHeader: kotlin.String = resources.getQuantityString(R.plurals.explore_number_of_brands, items.size, items.size)
                items.add(0, ListItem.HeaderItem(countHeader))
                items.add(ListItem.FooterItem())
            }
            else -> {
                val selected = selectedCategory.key

                // Same name-then-keyword union as the inherited filterBrands, but without its
                // special travel match.
                val byName = filteredList.filter { matchesName(searchFilter, it) }
                val byKeyword = filteredList.filter { matchesTags(searchFilter, it) }

                val filteredList = ArrayList<Brand>()
                filteredList.addAll(byName)
                filteredList.addAll(byKeyword)

                // toSet keeps first-seen order and drops brands matched by both name and keyword.
                val result = filteredList.toSet().toList()

                // Caches this result so a longer follow-up search can start from it.
                updateSource(searchFilter, result)

                val filteredCategoryBrands = result
                    .filter { it.categories.contains(selected) }

                // While searching, hero brands move to the front; the stable sort keeps the rest
                // in input order.
                val categoryBrands = when {
                    searchFilter.isNotEmpty() ->
                        filteredCategoryBrands
                            .sortedWith(FlaggedRankComparator<Brand>())
                    else -> filteredCategoryBrands
                }

                val filteredOtherBrands = result
                    .filter { !it.categories.contains(selected) }

                val otherBrands = when {
                    searchFilter.isNotEmpty() ->
                        filteredOtherBrands
                            .sortedWith(ExpandedRankComparator<Brand>())
                    else -> filteredOtherBrands
                }

                val filteredBrands = Pair(
                    categoryBrands.map {
                        when {
                            it.isHero && searchFilter.isNotEmpty() ->
                                ListItem.HeroBrandItem(it)
                            else -> ListItem.BrandItem(it)
                        }
                    },
                    otherBrands.map {
                        when {
                            it.isHero && searchFilter.isNotEmpty() ->
                                ListItem.HeroBrandItem(it)
                            else -> ListItem.BrandItem(it)
                        }
                    }
                )
                val (inCategory, other) = filteredBrands

                // Other brands count only while searching, since only then are they shown; a
                // search with 3 in-category and 2 other matches gives 5, an empty search gives 3.
                val count = when {
                    searchFilter.isNotEmpty() ->
                        inCategory.count() + other.count()
                    else -> inCategory.count()
                }

                items = ArrayList()

                // With no matches the result is empty, with no header, title or footer.
                if (count > 0) {
                    items.add(
                        ListItem.HeaderItem(
                            resources.getQuantityString(
                                R.plurals.explore_number_of_brands, count, count)
                        )
                    )

                    items.add(ListItem.TitleItem(selectedCategory.name))
                    items.addAll(inCategory)

                    if (searchFilter.isNotEmpty() && other.isNotEmpty()) {
                        items.add(ListItem.TitleItem(
                            resources.getString(R.string.explore_category_other_brands_title)
                        ))
                        items.addAll(other)
                    }
                    items.add(ListItem.FooterItem())
                }
            }
        }

        return ExploreResult(searchFilter, items)
    }
}
