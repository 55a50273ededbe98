/*
 * Wraps a nullable list of categories, so a missing list and an empty list are kept apart.
 */
package alnolia.client.minenex.com.brand.data.repository.api.model

data class CategoriesResponse(
    val categories: List<Category>?
)
