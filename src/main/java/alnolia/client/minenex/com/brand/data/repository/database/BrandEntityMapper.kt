/*
 * Converts API response objects into database entities, replacing missing fields with defaults so
 * each entity gets non-null values where its types require them. Categories are filtered and their
 * type is normalized to a CategoryType name, while brands are mapped one response at a time.
 */
package alnolia.client.minenex.com.brand.data.repository.database

import alnolia.client.minenex.com.brand.domain.model.CategoryType
import alnolia.client.minenex.com.brand.data.repository.api.model.BrandsResponse
import alnolia.client.minenex.com.brand.data.repository.api.model.CategoriesResponse
import alnolia.client.minenex.com.brand.data.repository.database.model.BrandEntity
import alnolia.client.minenex.com.brand.data.repository.database.model.CategoryEntity

class BrandEntityMapper {

    fun mapCategories(dto: CategoriesResponse): List<CategoryEntity> {
        val categories = mutableListOf<CategoryEntity>()

        dto.categories?.forEach {
            val key = it.key
            val name = it.name
            val type = it.type
            // A missing image URL becomes an empty string, even though imgUrl itself is nullable.
            val detailImageUrl = it.detailImageUrl ?: ""

            // Categories without a non-blank key and name are skipped
            val isDtoValid = (key != null) && (name != null) &&
                    key.trim().isNotEmpty() && name.trim().isNotEmpty()

            if (isDtoValid) {
                // Unknown types fall back to OTHERS
                val enumType = CategoryType.values().firstOrNull { it.name == type }

                categories.add(
                    CategoryEntity(
                        key = key!!,
                        name = name!!,
                        type = enumType?.name ?: CategoryType.OTHERS.name,
                        imgUrl = detailImageUrl
                    )
                )
            }
        }

        // Returns an empty list when the response has no categories list at all.
        return categories
    }

    /**
     * Absent strings become empty, absent lists become empty, flags become false and template
     * becomes "Default"; both image URLs come from the nested imageUrls object, so a missing
     * object blanks both.
     */
    fun map(dto: BrandsResponse.BrandResponse): BrandEntity =
        BrandEntity(
            brandDetailsKey = dto.brandDetailsKey ?: "",
            title = dto.title ?: "",
            categories = dto.categories ?: arrayListOf(),
            keywords = dto.keywords ?: arrayListOf(),
            detailImageUrl = dto.imageUrls?.detailImageUrl ?: "",
            logoImageUrl = dto.imageUrls?.logoImageUrl ?: "",
            name = dto.name ?: "",
            spendTypes = dto.spendTypes ?: arrayListOf(),
            isFeatured = dto.featured ?: false,
            template = dto.template ?: "Default",
            isHero = dto.isHero ?: false,
            description = dto.description ?: ""
        )
}
