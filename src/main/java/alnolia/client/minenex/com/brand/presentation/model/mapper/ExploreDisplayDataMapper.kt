/*
 * Turns a brand list, a search term and an optional category into the rows of the explore screen:
 * a count or picks header, titles, brand items and a closing footer. Each call matches brands by
 * name, by name with spaces, dots, hyphens and apostrophes removed, and by keywords. It then
 * remembers the matches and the term in fields. The next call searches only those remembered
 * matches when its term contains the previous one, so results depend on the order of calls on the
 * same instance.
 */
package alnolia.client.minenex.com.brand.presentation.model.mapper

import android.content.res.Resources
import javax.inject.Inject
import alnolia.client.minenex.com.brand.R
import alnolia.client.minenex.com.brand.domain.model.Brand
import alnolia.client.minenex.com.brand.domain.model.Category
import alnolia.client.minenex.com.brand.domain.model.ViewType
import alnolia.client.minenex.com.brand.presentation.model.ExploreDisplayData

/**
 * How many leading brand items move into the picks row when picks are enabled.
 */
private const val NECTAR_PICKS_ELEMENTS_COUNT = 8
private const val NECTAR_TRAVEL_BRAND_NAME = "Nectar Hotels"
/**
 * The brand named exactly NECTAR_TRAVEL_BRAND_NAME is put first whenever the search term is a
 * case-insensitive prefix of this query, e.g. "tra" or "TRAVEL".
 */
private const val NECTAR_TRAVEL_SEARCH_QUERY = "Travel"

class ExploreDisplayDataMapper @Inject constructor(val resources: Resources) {

    /**
     * Matches from the last call; they narrow the next search when its term extends the last one.
     */
    private var previouslyFilteredBrands: List<Brand>? = null
    private var previouslyUsedSearchFilter: String = ""
    private var category: Category? = null
    /**
     * Matches one space, dot, hyphen or apostrophe; names and keywords are compared with these
     * removed.
     */
    private val specialCharacterRegexp = "( |\\.|-|')".toRegex()
    /**
     * The current term with those characters removed, as read by the name match.
     */
    private var trimmedSearchFilter: String = ""

    fun map(
        allBrands: List<Brand>,
        searchFilter: String,
        categoryFilter: Category?,
        enableNectarPicks: Boolean = false
    ): ExploreDisplayData {
        category = categoryFilter
        val subsetOrAllBrands = getFullOrSubsetOfData(searchFilter, allBrands)
        // Must be set before either filter below runs, since itemMatchWithoutSpecialCharacters
        // reads this field rather than a parameter; e.g. "St. John's" becomes "StJohns".
        trimmedSearchFilter = specialCharacterRegexp.replace(searchFilter, "")
        val listItems: MutableList<ViewType>

        // A null category or the all-categories key falls through to the flat list.
        if (categoryFilter != null && categoryFilter.key != "all-categories") {
            val result: Pair<List<ViewType>, List<ViewType>> =
                getSearchFilterOnCategory(
                    searchFilter,
                    categoryFilter.key,
                    subsetOrAllBrands,
                )
            listItems = mutableListOf()
            // With an empty term every brand matches by name, so brands outside the category are
            // counted only when searching; e.g. 3 in the category and 2 others give 5 with a term
            // and 3 without.
            val number: Int = if (searchFilter.isNotEmpty()) {
                result.first.size + result.second.size
            } else {
                result.first.size
            }
            // When nothing matches, listItems stays empty: no header, title or footer.
            if (number > 0) {
                listItems.add(
                    ViewType.Header(
                        resources.getQuantityString(R.plurals.explore_number_of_brands, number, number),
                        id = 0
                    )
                )
                listItems.add(ViewType.Title(categoryFilter.name, id = 0))
                listItems.addAll(result.first)
                // Other brands get their own titled section only for a non-empty term with matches
                // outside the category.
                if (searchFilter.isNotEmpty()) {
                    if (result.second.isNotEmpty()) {
                        listItems.add(
                            ViewType.Title(
                                resources.getString(R.string.explore_category_other_brands_title),
                                id = 0
                            )
                        )
                        listItems.addAll(result.second)
                    }
                }
                listItems.add(ViewType.Footer(id = 0))
            }
        } else {
            listItems = getSearchFilterOnAll(searchFilter, subsetOrAllBrands)
            if (enableNectarPicks && searchFilter.isEmpty()) {
                val nectarPicks: MutableList<ViewType.Item> = mutableListOf()
                // Takes the leading run of items, at most 8, stopping at the first row that is not
                // an item.
                for (i: Int in 0 until NECTAR_PICKS_ELEMENTS_COUNT) {
                    if (i < listItems.count() && listItems[i] is ViewType.Item) {
                        nectarPicks.add(listItems[i] as ViewType.Item)
                    } else {
                        break
                    }
                }
                listItems.removeAll(nectarPicks)
                // Checked after removing the picks: with 10 brands, 8 become picks and 2 remain,
                // so the more-partners header is added; with 5, none remain.
                val hasMoreItems: Boolean = listItems.count() > 0
                // Resulting order: picks header, picks row, optional more-partners header,
                // remaining items, footer.
                listItems.add(
                    0,
                    ViewType.Header(resources.getString(R.string.explore_nectar_picks), id = 0)
                )
                listItems.add(
                    1,
                    ViewType.Picks(index = 1, picks = nectarPicks.map { it.brand })
                )
                if (hasMoreItems) {
                    listItems.add(
                        2,
                        ViewType.Header(resources.getString(R.string.explore_more_partners), id = 2)
                    )
                }
            } else {
                // The count covers brand items only, taken before the header and footer are added;
                // e.g. 3 matches give the plural text for 3.
                listItems.add(
                    0,
                    ViewType.Header(
                        resources.getQuantityString(R.plurals.explore_number_of_brands, listItems.count(), listItems.count()),
                        id = 0
                    )
                )
            }
            listItems.add(ViewType.Footer(id = 0))
        }
        return ExploreDisplayData(
            searchTerm = searchFilter,
            listItems = listItems
        )
    }

    // Reuses the last filtered brands when the new search extends the previous one
    private fun getFullOrSubsetOfData(searchFilter: String, allBrands: List<Brand>): List<Brand> {
        // An empty previous term never reuses the previous result, so all brands are used. An
        // empty previous result also falls back to all brands.
        return if (previouslyUsedSearchFilter.isNotEmpty() && searchFilter.contains(previouslyUsedSearchFilter) && !previouslyFilteredBrands.isNullOrEmpty()) {
            // E.g. after "st", the term "sta" searches only the brands that matched "st".
            previouslyFilteredBrands!!
        } else {
            // Reset here; the filter that map calls next overwrites it with the new matches.
            previouslyFilteredBrands = allBrands
            allBrands
        }
    }

    /**
     * Returns every match as an item: the travel match first, then name matches, then keyword
     * matches, with duplicates dropped at their first position. It also stores the matches and the
     * term for the next call.
     */
    private fun getSearchFilterOnAll(
        searchFilter: String,
        input: List<Brand>
    ): MutableList<ViewType> {
        // Only a non-empty term can trigger this, since an empty one is a prefix of anything.
        val filterByNectarTravelKeyword =
            if (searchFilter.isNotEmpty() && NECTAR_TRAVEL_SEARCH_QUERY.startsWith(searchFilter, ignoreCase = true)) {
                input.filter { it.name == NECTAR_TRAVEL_BRAND_NAME }
            } else {
                listOf()
            }
        val filterByBrandName =
            input.filter { itemMatchExactly(searchFilter, it) || itemMatchWithoutSpecialCharacters(it) }
        val filterByKeywords = input.filter { itemMatchInKeywords(searchFilter, it) }
        val filteredList: MutableList<Brand> = mutableListOf()
        filteredList.addAll(filterByNectarTravelKeyword)
        filteredList.addAll(filterByBrandName)
        filteredList.addAll(filterByKeywords)
        previouslyFilteredBrands = filteredList.distinct()
        previouslyUsedSearchFilter = searchFilter

        return previouslyFilteredBrands
            ?.map { item: Brand -> ViewType.Item(0, brand = item) }
            ?.asIterable()
            ?.toMutableList() ?: mutableListOf()
    }

    /**
     * Uses the same name and keyword matching without the travel rule. All matches are stored
     * whatever their category, then split into brands listing the key among their categories and
     * the rest.
     */
    private fun getSearchFilterOnCategory(
        searchFilter: String,
        categoryFilter: String,
        input: List<Brand>
    ): Pair<List<ViewType>, List<ViewType>> {
        val filterByBrandName =
            input.filter { itemMatchExactly(searchFilter, it) || itemMatchWithoutSpecialCharacters(it) }
        val filterByKeywords = input.filter { itemMatchInKeywords(searchFilter, it) }
        val filteredList: MutableList<Brand> = mutableListOf()
        filteredList.addAll(filterByBrandName)
        filteredList.addAll(filterByKeywords)
        previouslyFilteredBrands = filteredList.distinct()
        previouslyUsedSearchFilter = searchFilter

        val itemsInCategory =
            previouslyFilteredBrands?.filter { item: Brand -> item.categories.contains(categoryFilter) } ?: listOf()
        val itemsNotInCategory =
            previouslyFilteredBrands?.filter { item: Brand -> !item.categories.contains(categoryFilter) } ?: listOf()

        return Pair(itemsInCategory.map { ViewType.Item(0, brand = it) }, itemsNotInCategory.map { ViewType.Item(0, brand = it) })
    }

    private fun itemMatchExactly(
        searchFilter: String,
        item: Brand
    ): Boolean {
        // An empty term matches every name.
        return item.name.contains(searchFilter, ignoreCase = true)
    }

    private fun itemMatchWithoutSpecialCharacters(
        item: Brand
    ): Boolean {
        // Uses the stored trimmed term; e.g. the term "stjohn" matches "St. John's" because the
        // name becomes "StJohns".
        return specialCharacterRegexp.replace(item.name, "").contains(
            trimmedSearchFilter,
            ignoreCase = true
        )
    }

    private fun itemMatchInKeywords(
        searchFilter: String,
        item: Brand
    ): Boolean {
        // Keywords are joined with ", " and then stripped, so ["gift card", "toys"] becomes
        // "giftcard,toys". The untrimmed term is searched in that text, so "giftcard" or
        // "card,toys" match.
        return specialCharacterRegexp.replace(item.keywords.joinToString(), "")
            .contains(searchFilter, ignoreCase = true)
    }
}
