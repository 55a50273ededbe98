/*
 * Groups similar brands under one section title, identified by id.
 */
package alnolia.client.minenex.com.offer.data.repository.database.model

data class SimilarBrandsEntity(
    val id: String,
    val sectionTitle: String,
    val brands: List<SimilarBrand>
) {
    /**
     * Only ids decide equality, so the brands list is ignored; different ids match only for the
     * same reference.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SimilarBrandsEntity && other.id == id) {
            return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int = id.hashCode()
}
