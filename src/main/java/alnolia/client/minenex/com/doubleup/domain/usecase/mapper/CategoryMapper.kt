/*
 * Turns category API responses into domain Category objects, then into two row lists: a summary
 * list (Categories) and a detail list (CategoryDetails). In the summary list, each level-0 item
 * stores the position of its title row in the detail list. That only holds when mapCategories and
 * mapDetails are given the same category list in the same order.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase.mapper

import javax.inject.Inject
import alnolia.client.minenex.com.doubleup.data.repository.api.model.CategoryResponse
import alnolia.client.minenex.com.doubleup.domain.model.Categories
import alnolia.client.minenex.com.doubleup.domain.model.Category
import alnolia.client.minenex.com.doubleup.domain.model.CategoryDetails

private const val CATEGORIES_HEADER_IMG_URL = "https://assets.example/images/double-up/Category_image_3.png"

class CategoryMapper @Inject constructor() {

    /**
     * Copies each response into a Category in input order; an empty input gives a new empty list.
     */
    fun map(list: List<CategoryResponse>): List<Category> {
        return when {
            list.isEmpty() -> arrayListOf()
            else -> {
                val categories = arrayListOf<Category>()
                list.map { response ->
                    categories.add(mapCategory(response))
                }
                categories
            }
        }
    }

    fun mapCategories(list: List<Category>): Categories {
        return when {
            // Empty input yields Categories() with no header or footer rows.
            list.isEmpty() -> Categories()
            else -> {
                val categories = arrayListOf<Categories.ViewType>()
                categories.add(Categories.ViewType.Header(CATEGORIES_HEADER_IMG_URL))
                // Starts at 1 because the header occupies position 0 in both row lists.
                var index = categories.size
                // The index advances past every category, level 0 or not, so it stays aligned with
                // mapDetails rows. For example, A (level 0, 2 items), B (level 1, 3 items) and C
                // (level 0, 1 item) give Item(1, A) and Item(8, C), matching A's title at row 1
                // and C's at row 8.
                list.forEach { category ->
                    if (category.level == 0) {
                        categories.add(Categories.ViewType.Item(index, category))
                    }
                    // +1 to include header section
                    index += category.items.size + 1
                }
                categories.add(Categories.ViewType.Footer)
                Categories(categories)
            }
        }
    }

    /**
     * Unlike mapCategories, an empty list still yields header and footer rows. A level-0 category
     * adds a title and then item rows; any other level adds a subtitle and then subtitle-item
     * rows.
     */
    fun mapDetails(items: List<Category>): CategoryDetails {
        val categoryDetails = arrayListOf<CategoryDetails.ViewType>()
        categoryDetails.add(CategoryDetails.ViewType.Header)
        items.map { category ->
            when (category.level) {
                0 -> {
                    categoryDetails.add(CategoryDetails.ViewType.Title(category.name))
                    category.items.forEach { item ->
                        categoryDetails.add(CategoryDetails.ViewType.Item(item))
                    }
                }
                else -> {
                    categoryDetails.add(CategoryDetails.ViewType.Subtitle(category.name))
                    category.items.forEach { item ->
                        categoryDetails.add(CategoryDetails.ViewType.SubtitleItem(item))
                    }
                }
            }
        }
        categoryDetails.add(CategoryDetails.ViewType.Footer)
        return CategoryDetails(categoryDetails)
    }

    private fun mapCategory(category: CategoryResponse): Category {
        return Category(category.level, category.name, category.items)
    }
}
