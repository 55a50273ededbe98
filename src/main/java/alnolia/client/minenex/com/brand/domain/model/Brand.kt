/*
 * Models a brand whose equality and hash depend only on its id.
 */
package alnolia.client.minenex.com.brand.domain.model

data class Brand(
    val id: String,
    val name: String,
    val title: String,
    val imageUrl: String,
    val logo: String,
    val categories: List<String>,
    val keywords: List<String>,
    val spendTypes: List<String>,
    val featured: Boolean
) {
    // Brands with the same id are treated as equal
    override fun equals(other: Any?) = if (other is Brand && id == other.id) true else super.equals(other)

    /**
     * Matches equals: two Brands with id "b1" but different names compare equal and hash alike, so
     * a set keeps only one of them.
     */
    override fun hashCode() = id.hashCode()
}
