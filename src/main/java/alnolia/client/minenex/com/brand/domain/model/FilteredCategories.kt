/*
 * Pairs a category name with the brands listed under it.
 */
package alnolia.client.minenex.com.brand.domain.model

data class FilteredCategories(
  val name: String,
  val brands: List<Brand>
)
