/*
 * Describes one category by key, name, image link and type, all nullable.
 */
package alnolia.client.minenex.com.brand.data.repository.api.model

data class Category(
    val key: String?,
    val name: String?,
    val detailImageUrl: String?,
    val type: String?
)
