/*
 * Holds one complimentary offer's display text and image URLs.
 */
package alnolia.client.minenex.com.offer.data.repository.database.model

data class ComplimentaryOfferEntity(
    val id: String,
    val sectionTitle: String,
    val name: String,
    val title: String,
    val imgUrl: String,
    val logoImgUrl: String
) {
    /**
     * Equality uses id alone, so same-id instances match even when other fields differ; different
     * ids match only for the same reference.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ComplimentaryOfferEntity && other.id == id) {
            return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int = id.hashCode()
}
