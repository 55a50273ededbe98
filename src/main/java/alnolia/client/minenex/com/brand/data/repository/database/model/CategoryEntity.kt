/*
 * Stored category whose identity is its key alone: equals and hashCode ignore name, type and
 * imgUrl, so sets and maps deduplicate by key.
 */
package alnolia.client.minenex.com.brand.data.repository.database.model

data class CategoryEntity(
    val key: String,
    val name: String,
    val type: String,
    val imgUrl: String?
) {
  // Categories are considered equal when their key matches
  override fun equals(other: Any?): Boolean {
    return when (other) {
      is CategoryEntity -> {
        other.key == key
      }
      else -> {
        super.equals(other)
      }
    }
  }

  override fun hashCode(): Int {
    return key.hashCode()
  }
}
