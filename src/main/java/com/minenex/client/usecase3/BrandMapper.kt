/*
 * Maps brand data from database entities and API responses into the Brand, BrandDetail and
 * FilteredCategories types. Only the category filter is an instance method, and it needs the
 * Context just to read the "explore all" label. The companion functions are pure mappings. Both
 * detail-response forms produce the same BrandDetail: the Magnolia form holds lists of sections
 * and keeps only the first of each, while the other holds single sections. Both forms route every
 * section through toDetailSection, which uses the section's method to decide which contact fields
 * are kept. Missing strings become empty and missing flags become false.
 */
package com.minenex.client.usecase3

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brand.Brand
import com.minenex.client.brand.BrandDetail
import com.minenex.client.brand.FilteredCategories
import com.minenex.client.error.HtmlText
import alnolia.client.minenex.com.brand.data.BrandData
import alnolia.client.minenex.com.brand.data.repository.api.model.BrandDetailMagnoliaResponse
import alnolia.client.minenex.com.brand.data.repository.api.model.BrandDetailResponse
import alnolia.client.minenex.com.brand.data.repository.database.model.BrandEntity
import alnolia.client.minenex.com.brand.data.repository.database.model.CategoryEntity
import alnolia.client.minenex.com.brand.data.repository.type.BrandMethod

class BrandMapper(private val context: Context) {
    /**
     * With a category, keeps only brands whose categories contain its key, under the category's
     * name. For example, a key of "food" keeps brands listing "food". With a null category,
     * returns the passed list itself under the explore-all label.
     */
    fun toCategoryBrands(
        category: CategoryEntity?,
        brands: ArrayList<Brand>,
    ): FilteredCategories =
        category?.run {
            FilteredCategories(
                name = name,
                brands = ArrayList(brands.filter { it.categories.contains(key) }),
            )
        } ?: run {
            FilteredCategories(
                name = context.getString(R.string.explore_all),
                brands = brands,
            )
        }

    companion object {
        /**
         * Produces one Brand per entity, in the same order. The id comes from brandDetailsKey, and
         * isSpecial is derived from the entity's template.
         */
        fun toBrandItems(dto: List<BrandEntity>): ArrayList<Brand> =
            ArrayList(
                dto.map {
                    Brand(
                        id = it.brandDetailsKey,
                        name = it.name,
                        title = it.title,
                        imageUrl = it.detailImageUrl,
                        logo = it.logoImageUrl,
                        categories = it.categories,
                        keywords = it.keywords,
                        spendTypes = it.spendTypes,
                        featured = it.isFeatured,
                        isSpecial = BrandData.Template.isNew(it.template),
                        isHero = it.isHero,
                        description = it.description,
                    )
                },
            )

        /**
         * A null or empty section list gives a null section. Otherwise only the first entry is
         * mapped.
         */
        fun fromMagnoliaResponse(
            id: String,
            response: BrandDetailMagnoliaResponse,
        ) = BrandDetail(
            id = id,
            img = response.imageUrls?.detailImageUrl.orEmpty(),
            sponsorImg = response.imageUrls?.logoImageUrl.orEmpty(),
            name = response.name.orEmpty(),
            title = response.title.orEmpty(),
            collect = response.collect?.firstOrNull()?.let { toDetailSection(it) },
            redeem = response.redeem?.firstOrNull()?.let { toDetailSection(it) },
            shopOnline = response.shopOnline?.firstOrNull()?.let { toDetailSection(it) },
            isFinancial = response.isFinancial ?: false,
            isSSOEnabled = response.isSSOEnabled ?: false,
            isSpecial = BrandData.Template.isNew(response.template),
            isVldx = response.isVldx ?: false,
        )

        /**
         * Same result shape as fromMagnoliaResponse, except that each section is a single object
         * rather than a list.
         */
        fun fromBrandDetailResponse(
            id: String,
            response: BrandDetailResponse,
        ) = BrandDetail(
            id = id,
            img = response.imageUrls?.detailImageUrl.orEmpty(),
            sponsorImg = response.imageUrls?.logoImageUrl.orEmpty(),
            name = response.name.orEmpty(),
            title = response.title.orEmpty(),
            collect = response.collect?.let { toDetailSection(it) },
            redeem = response.redeem?.let { toDetailSection(it) },
            shopOnline = response.shopOnline?.let { toDetailSection(it) },
            isFinancial = response.isFinancial ?: false,
            isSSOEnabled = response.isSSOEnabled ?: false,
            isSpecial = BrandData.Template.isNew(response.template),
            isVldx = response.isVldx ?: false,
        )

        /**
         * The method string is parsed for each conditional field. An IN_STORE method clears
         * ctaText. Only WEBSITE keeps the opt-in URL, and only CALL keeps the phone number. The
         * website URL is kept whatever the method.
         */
        private fun toDetailSection(detail: BrandDetailMagnoliaResponse.Detail) =
            BrandDetail.Detail(
                description = HtmlText(detail.bodyCopy.orEmpty()),
                termsAndConditions = HtmlText(detail.termsAndConditions.orEmpty()),
                howTo = HtmlText(detail.howTo.orEmpty()),
                ctaText = detail.ctaText.orEmpty().takeIf {
                    // takeIf yields null when the condition fails, and the trailing orEmpty turns
                    // that null back into an empty string.
                    BrandMethod.parse(detail.method.orEmpty()) != BrandMethod.IN_STORE
                }.orEmpty(),
                optInUrl = detail.url.takeIf {
                    BrandMethod.parse(detail.method.orEmpty()) == BrandMethod.WEBSITE
                }.orEmpty(),
                websiteUrl = detail.url.orEmpty(),
                phoneNumber = detail.contactNumber.takeIf {
                    // There is no orEmpty here, so the phone number stays null when the method is
                    // not CALL or when no number is given.
                    BrandMethod.parse(detail.method.orEmpty()) == BrandMethod.CALL
                },
                rewardId = detail.rewardId.orEmpty(),
                title = detail.title.orEmpty(),
            )
    }
}
