/*
 * Turns stored brand and category entities and brand-detail API responses into domain models, and
 * lays brand lists out as rows for display. Detail mapping turns absent text into empty strings
 * and absent flags into false. In each section it keeps the call, website and CTA fields only for
 * the matching BrandMethod. The layout methods build a Header, optional Title-led groups of Items
 * and a closing Footer, giving each row its index as its position. The injected Context supplies
 * the plural and string resources for labels.
 */
package alnolia.client.minenex.com.brand.domain.usecase

import android.content.Context
import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.model.HtmlText
import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.brand.R
import alnolia.client.minenex.com.brand.data.repository.api.model.BrandDetailResponse
import alnolia.client.minenex.com.brand.data.repository.database.model.BrandEntity
import alnolia.client.minenex.com.brand.data.repository.database.model.CategoryEntity
import alnolia.client.minenex.com.brand.data.repository.type.BrandMethod
import alnolia.client.minenex.com.brand.domain.model.Brand
import alnolia.client.minenex.com.brand.domain.model.BrandDetail
import alnolia.client.minenex.com.brand.domain.model.Categories
import alnolia.client.minenex.com.brand.domain.model.Category
import alnolia.client.minenex.com.brand.domain.model.CategoryType
import alnolia.client.minenex.com.brand.domain.model.FilteredCategories
import alnolia.client.minenex.com.brand.domain.model.ViewType

class BrandMapper @Inject constructor(val context: Context
) : Mapper<List<BrandEntity>, List<Brand>> {

    /**
     * Copies each entity field across one for one: brandDetailsKey becomes the id and isFeatured
     * the featured flag. An empty input gives an empty list.
     */
    override fun map(dto: List<BrandEntity>): List<Brand> {

        return dto.map {

            Brand(
                    id = it.brandDetailsKey, name = it.name,
                    title = it.title, imageUrl = it.detailImageUrl,
                    logo = it.logoImageUrl, categories = it.categories,
                    keywords = it.keywords, spendTypes = it.spendTypes,
                    featured = it.isFeatured)
        }.toMutableList()
    }

    /**
     * The id comes from the caller, not the response. Absent image URLs, name and title become
     * empty strings and absent flags become false. Each of collect, redeem and shopOnline stays
     * null when absent and otherwise goes through mapDetail; about is always empty here.
     */
    fun map(id: String, dto: BrandDetailResponse): BrandDetail {

        return BrandDetail(
                id = id,
                imageUrl = dto.imageUrls?.detailImageUrl.orEmpty(),
                logoUrl = dto.imageUrls?.logoImageUrl.orEmpty(),
                name = dto.name.orEmpty(),
                title = dto.title.orEmpty(),
                about = "",
                collect = dto.collect?.let { mapDetail(it) },
                redeem = dto.redeem?.let { mapDetail(it) },
                shopOnline = dto.shopOnline?.let { mapDetail(it) },
                hasFinancialOffers = dto.isFinancial ?: false,
                supportsSSO = dto.isSSOEnabled ?: false)
    }

    /**
     * One method string steers three fields: ctaText is blanked for IN_STORE, websiteUrl is kept
     * only for WEBSITE, and phoneNumber only for CALL. phoneNumber stays nullable, while the other
     * two fall back to empty strings.
     */
    private fun mapDetail(dto: BrandDetailResponse.Detail): BrandDetail.Detail {

        return BrandDetail.Detail(
                description = HtmlText(dto.bodyCopy.orEmpty()),
                termsAndConditions = HtmlText(dto.termsAndConditions.orEmpty()),
                howTo = HtmlText(dto.howTo.orEmpty()),
                ctaText = mapCtaText(dto.method.orEmpty(), dto.ctaText.orEmpty()).orEmpty(),
                websiteUrl = mapWebsiteUrl(dto.method.orEmpty(), dto.url).orEmpty(),
                optInUrl = dto.url.orEmpty(),
                phoneNumber = mapPhoneNumber(dto.method.orEmpty(), dto.contactNumber),
                rewardId = dto.rewardId.orEmpty(),
                title = dto.title.orEmpty())
    }

    private fun mapWebsiteUrl(method: String, url: String?): String? {
        // The website URL survives only for the WEBSITE method. optInUrl still gets the raw URL
        // either way.
        return if (BrandMethod.parse(method) != BrandMethod.WEBSITE) null
        else url
    }

    /**
     * Returns null for IN_STORE, so the caller's orEmpty turns the CTA text into an empty string.
     */
    private fun mapCtaText(method: String, ctaText: String): String? {
        return if (BrandMethod.parse(method) == BrandMethod.IN_STORE) null
        else ctaText
    }

    /**
     * A category is featured or popular when its stored type string exactly equals that
     * CategoryType constant's name; any other type leaves both flags false.
     */
    fun mapCategories(categories: List<CategoryEntity>): List<Category> {

        return categories.map {

            Category(it.key, it.name, it.type == CategoryType.FEATURED.name, it.type == CategoryType.POPULAR.name, it.imgUrl)
        }.toMutableList()
    }

    /**
     * Only the CALL method keeps the contact number. Any other method gives null, which
     * BrandDetail.Detail receives as is.
     */
    private fun mapPhoneNumber(method: String, phoneNumber: String?): String? {
        return if (BrandMethod.parse(method) != BrandMethod.CALL) null
        else phoneNumber
    }



    /**
     * A null category means no filter: every brand comes back under the explore-all label.
     * Otherwise only brands whose categories contain the category key are kept, under the
     * category's name, so the result may be empty.
     */
    fun map(category: CategoryEntity?, brands: List<Brand>): FilteredCategories {

        return if (category == null) {
            FilteredCategories(context.getString(R.string.explore_all), brands)

        } else {
            FilteredCategories(category.name, brands.filter { it.categories.contains(category.key) }
           .toMutableList())
        }
    }

    fun map(brands: List<Brand>): Categories {

        // An empty list skips the header and footer and returns a Categories built with no
        // arguments.
        return if (brands.isEmpty()) {
            Categories()

        } else {
            val dtoList = mutableListOf<ViewType>()
                // Each row's position is the list size just before the row is added, so positions
                // match indices. For example, two brands give Header 0, Item 1, Item 2, Footer 3.
                val otherCount = brands.size

                // The count is passed twice: once to choose the plural form and once as its format
                // argument.
                val headerText = context.resources.getQuantityString(R.plurals.explore_number_of_brands, otherCount, otherCount)
                val headerPos = dtoList.size
                dtoList.add(ViewType.Header(headerText, headerPos))

                brands.forEach {
                    val itemPos = dtoList.size
                    dtoList.add(ViewType.Item(itemPos, it))

                }

            val footerPos = dtoList.size
            dtoList.add(ViewType.Footer(footerPos))

            Categories(dtoList)
        }
    }

    /**
     * Splits brands into a section for the named category and an other-brands section. Each
     * section is headed by a Title and is dropped entirely when its list is empty.
     */
    fun map(category: String, brands: List<Brand>, otherBrands: List<Brand>): Categories {

        // Only when both lists are empty does it skip the rows; if either list has brands, the
        // result still gets a header and a footer.
        return if (brands.isEmpty() && otherBrands.isEmpty()) {
            Categories()

        } else {
            val dtoList = mutableListOf<ViewType>()

            // The header counts brands from both lists together.
            val count = brands.size + otherBrands.size
            val headerText = context.resources.getQuantityString(R.plurals.explore_number_of_brands, count, count)
            val headerPos = dtoList.size
            dtoList.add(ViewType.Header(headerText, headerPos))

            if (brands.isNotEmpty()) {
                val pos = dtoList.size
                val item = ViewType.Title(category, pos)
                dtoList.add(item)
                brands.forEach {
                    val itemPos = dtoList.size
                    dtoList.add(ViewType.Item(itemPos, it))
                }
            }

            if (otherBrands.isNotEmpty()) {
                val text = context.getString(R.string.explore_category_other_brands_title)
                val pos = dtoList.size
                dtoList.add(ViewType.Title(text, pos))

                otherBrands.forEach {
                    val itemPos = dtoList.size
                    dtoList.add(ViewType.Item(itemPos, it))

                }
            }

            // With two category brands and one other brand, the rows are Header 0, Title 1, Item
            // 2, Item 3, Title 4, Item 5, Footer 6.
            val footerPos = dtoList.size
            dtoList.add(ViewType.Footer(footerPos))

            Categories(dtoList)
        }
    }

}
