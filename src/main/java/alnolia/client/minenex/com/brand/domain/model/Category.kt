/*
 * Describes one category by key and name; both flags default to false and the image URL to null.
 */
package alnolia.client.minenex.com.brand.domain.model

data class Category(
  val key: String,
  val name: String,
  val isFeatured: Boolean = false,
  val isPopular: Boolean = false,
  val imageUrl: String? = null
)
