/*
 * One category entry: a level number, a name and its item strings.
 */
package alnolia.client.minenex.com.doubleup.data.repository.api.model

data class CategoryResponse(
    val level: Int,
    val name: String,
    val items: List<String>
)
