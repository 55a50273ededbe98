/*
 * Plain value pairing a category's level and name with its string items.
 */
package alnolia.client.minenex.com.doubleup.domain.model

data class Category(
    val level: Int,
    val name: String,
    val items: List<String>
)
