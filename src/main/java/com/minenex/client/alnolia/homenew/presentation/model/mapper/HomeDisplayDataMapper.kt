/*
 * Builds the ordered list of home-screen rows from separately loaded inputs: header, offer groups,
 * sponsors, categories, pods, spend brands, campaigns and double-up data. getInitialState returns
 * a placeholder list, and map rebuilds a fresh list on every call from whichever inputs are
 * non-null, so a null input leaves its section out or keeps the Progress row in place. A/B test
 * values and one feature flag decide whether search, spend, featured categories and campaign rows
 * appear. The order in which map adds rows is the order of the returned list, and mapExploreBrands
 * supplies its explore-brands row.
 */
package com.minenex.client.alnolia.homenew.presentation.model.mapper

import android.content.res.Resources
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.domain.model.Pods
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import javax.inject.Inject
import alnolia.client.minenex.com.base.abtest.NectarAbTest
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.base.utils.ColorParser
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.brand.domain.model.Brand
import alnolia.client.minenex.com.brand.domain.model.Category
import alnolia.client.minenex.com.campaign.domain.model.PodState
import alnolia.client.minenex.com.campaign.presentation.model.CampaignPodDisplayData
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpState
import alnolia.client.minenex.com.doubleup.domain.model.DoubleUp
import alnolia.client.minenex.com.offer.domain.model.Sponsor
import alnolia.client.minenex.com.offer.domain.model.UnsavedCoalitionOffersGroup
import alnolia.client.minenex.com.offer.domain.model.UnsavedPianoOffersGroup

class HomeDisplayDataMapper @Inject constructor(
    private val resources: Resources,
    private val colorParser: ColorParser,
    private val abTester: NectarAbTest,
    private val featureFlag: NectarFeatureFlag
) {

    /**
     * Returns a header made of empty strings and zero, carrying the spend-at-top test value, then
     * Search when that test is on, then a Progress row.
     */
    fun getInitialState(): MutableList<HomeListDisplayType> {
        return mutableListOf<HomeListDisplayType>().apply {
            add(HomeListDisplayType.Header(true, "", "", 0, "", abTester.moveSpendSectionToTheTop(), ""))
            if (abTester.moveSearchBrandsToTheTop()) {
                add(HomeListDisplayType.Search)
            }
            add(HomeListDisplayType.Progress)
        }
    }

    /**
     * Sections are added in a fixed order: header, pods error, search, progress, tbird pod, double
     * up, campaigns, pod heading and pods, offers heading, offers, partner offers, explore brands,
     * spend.
     */
    @Suppress("LongParameterList")
    fun map(
        headerData: HomeListDisplayType.Header?,
        offerData: UnsavedPianoOffersGroup?,
        coalitionOfferData: UnsavedCoalitionOffersGroup?,
        sponsors: List<Sponsor>?,
        brandData: List<Category>?,
        homePodsData: Pods?,
        spendData: List<Brand>?,
        campaign: List<CampaignPodDisplayData>?,
        doubleUp: DoubleUp?,
        tbirdPod: Pods.Pod? = null
    ): MutableList<HomeListDisplayType> {
        val items = mutableListOf<HomeListDisplayType>()
        headerData?.let { items.add(it) }
        // One error row covers both offer groups and is added if either reports showError, even
        // when the other loaded.
        if ((offerData?.showError == true) || (coalitionOfferData?.showError == true)) {
            items.add(HomeListDisplayType.PodsError)
        }
        if (abTester.moveSearchBrandsToTheTop()) {
            items.add(HomeListDisplayType.Search)
        }
        // With doubleUp and pods present, the tracker flag on and campaign null, Progress is still
        // added; with the flag off, a null campaign no longer holds it.
        if (doubleUp == null || (featureFlag.enableTrackerCampaign() && campaign == null) || homePodsData == null) {
            items.add(HomeListDisplayType.Progress)
        }

        // The tbird pod goes ahead of double up and the home pods, using the same colour fallbacks
        // as those pods.
        tbirdPod?.let {
            items.add(
                HomeListDisplayType.GenericPod(
                    id = it.id,
                    backgroundColor = colorParser.parseColor(it.backgroundColor, R.color.nectar_purple),
                    foregroundColor = colorParser.parseColor(it.foregroundColor, R.color.white),
                    title = it.title,
                    subTitle = it.subTitle,
                    buttonUrl = it.buttonUrl,
                    imageUrl = it.imageUrl,
                    footerImageUrl = it.footerImageUrl,
                    isDeepLink = it.isDeepLink
                )
            )
        }

        if (doubleUp != null) {
            // The four listed states add no row and only log; any other state adds a DoubleUp row
            // whose first argument is false.
            when (doubleUp.doubleUpState) {
                DoubleUpState.ERROR,
                DoubleUpState.CAN_PREORDER_DOUBLE_UP,
                DoubleUpState.NOT_ENOUGH_POINTS_PREORDER,
                DoubleUpState.FEATURE_DISABLED -> {
                    Logger.logD("Double Up is hidden")
                }
                else -> {
                    items.add(
                        HomeListDisplayType.DoubleUp(
                            false,
                            doubleUp.maxVoucherValue,
                            doubleUp.doubleUpState,
                            doubleUp.podTitleText,
                            doubleUp.podSubText
                        )
                    )
                }
            }
        }
        if (featureFlag.enableTrackerCampaign() && campaign != null) {
            campaign.forEach {
                // Each campaign adds at most one row, in list order; states not listed here add
                // nothing.
                when (it.state) {
                    PodState.OPTED_IN -> {
                        items.add(HomeListDisplayType.TrackerCampaignTarget(it))
                    }
                    PodState.NOTOPTED_IN_DELAYED -> {
                        items.add(HomeListDisplayType.TrackerCampaignNotOptedInDelayed(it))
                    }
                    PodState.NOTOPTED_IN,
                    PodState.COMPLETED,
                    PodState.FINISHED -> {
                        items.add(HomeListDisplayType.TrackerCampaign(it))
                    }
                    else -> {}
                }
            }
        }
        // These stay empty when pods are null or empty, and are then passed as empty strings
        // alongside the fallback drawable ids below.
        var partnersPodImageUrl = ""
        var offersPodImageUrl = ""

        // The static image urls are read only when at least one pod exists, even though the offer
        // rows further down use them.
        if ((homePodsData != null) && !homePodsData.pods.isNullOrEmpty()) {
            partnersPodImageUrl = homePodsData.staticPods.partnersPodImageUrl
            offersPodImageUrl = homePodsData.staticPods.offersPodImageUrl
            // An empty heading adds no heading row, but the pods are still added.
            if (homePodsData.podsHeading.isNotEmpty()) {
                items.add(HomeListDisplayType.PodHeader(homePodsData.podsHeading))
            }
            homePodsData.pods.forEach {
                items.add(
                    HomeListDisplayType.GenericPod(
                        id = it.id,
                        backgroundColor = colorParser.parseColor(it.backgroundColor, R.color.nectar_purple),
                        foregroundColor = colorParser.parseColor(it.foregroundColor, R.color.white),
                        title = it.title,
                        subTitle = it.subTitle,
                        buttonUrl = it.buttonUrl,
                        imageUrl = it.imageUrl,
                        footerImageUrl = it.footerImageUrl,
                        isDeepLink = it.isDeepLink
                    )
                )
            }
        }

        // One shared heading precedes both offer rows and is added once if either group has any
        // offers.
        if (((offerData?.offers?.isNotEmpty()) == true) || ((coalitionOfferData?.offers?.isNotEmpty()) == true)) {
            val pianoOffersStringTitle = resources.getString(R.string.offers_unsaved_title)
            items.add(HomeListDisplayType.PodHeader(pianoOffersStringTitle))
        }

        if ((offerData != null) && !offerData.offers.isNullOrEmpty()) {
            // The count leaves out save-all and space entries; for example 5 entries holding one
            // of each give 3.
            val count = offerData.offers.filter {
                it.type != UnsavedPianoOffersGroup.Type.TYPE_SAVE_ALL &&
                    it.type != UnsavedPianoOffersGroup.Type.TYPE_SPACE
            }.size
            items.add(
                HomeListDisplayType.Offers(count, offersPodImageUrl, R.drawable.fallback_food_pod_image)
            )
        }

        if ((coalitionOfferData != null) && !coalitionOfferData.offers.isNullOrEmpty()) {
            // Footer entries are left out of the count; for example 4 entries with one footer give
            // 3.
            val count = coalitionOfferData.offers.filter {
                it.type != UnsavedCoalitionOffersGroup.Type.TYPE_FOOTER
            }.size

            // Null sponsors give an empty image list, and the partner row is still added.
            val sponsorsDisplayType = sponsors?.map {
                HomeListDisplayType.PartnerOffers.PartnerOfferImage(
                    sponsorId = it.sponsorId,
                    title = it.title,
                    accessibilityLabel = it.accessibilityLabel,
                    isCoalition = it.isCoalition,
                    sponsorImgUrl = it.sponsorImgUrl,
                    size = it.size
                )
            } ?: mutableListOf()

            items.add(
                HomeListDisplayType.PartnerOffers(
                    numberOfOffers = count,
                    imageUrl = partnersPodImageUrl,
                    imageBackupResId = R.drawable.fallback_coalition_pod_image,
                    partnerImages = sponsorsDisplayType
                )
            )
        }

        if (!brandData.isNullOrEmpty()) {
            // The featured layout is used for any categories test value other than DEFAULT.
            items.add(mapExploreBrands(brandData, abTester.getCategoriesAbTestValue() != NectarAbTest.FeatureCategoriesValues.DEFAULT))
        }

        // Spend is added at the bottom only when the test does not move it to the top; the same
        // test value goes into the placeholder header in getInitialState.
        if (!abTester.moveSpendSectionToTheTop() && !spendData.isNullOrEmpty()) {
            val mappedList = spendData.map { item ->
                HomeListDisplayType.Spend.SpendBrand(item.id, item.name, item.logo)
            }
            items.add(HomeListDisplayType.Spend(mappedList))
        }
        return items
    }

    /**
     * Without featured categories every category goes to the plain list in input order. With them,
     * categories are split into one featured slot, two popular slots and the plain list.
     */
    private fun mapExploreBrands(categories: List<Category>, showFeaturedCategories: Boolean): HomeListDisplayType.ExploreBrands {
        var firstFeatured: HomeListDisplayType.ExploreBrands.FeaturedCategory? = null
        var secondFeatured: HomeListDisplayType.ExploreBrands.FeaturedCategory? = null
        var thirdFeatured: HomeListDisplayType.ExploreBrands.FeaturedCategory? = null

        val popularCategories = mutableListOf<HomeListDisplayType.ExploreBrands.Category>()
        categories.forEach {
            if (!showFeaturedCategories) {
                popularCategories.add(HomeListDisplayType.ExploreBrands.Category(it.name, it.key))
            } else {
                when {
                    // The featured check comes first, so a category that is both featured and
                    // popular counts only as featured, and a later featured category replaces an
                    // earlier one. A null image url becomes an empty string.
                    it.isFeatured -> firstFeatured = HomeListDisplayType.ExploreBrands.FeaturedCategory(it.key, it.name, it.imageUrl ?: "")
                    it.isPopular -> {
                        when {
                            // The first popular category fills the second slot and each later one
                            // overwrites the third; popular A, B, C give second = A, third = C,
                            // and B is dropped.
                            secondFeatured == null -> secondFeatured = HomeListDisplayType.ExploreBrands.FeaturedCategory(it.key, it.name, it.imageUrl ?: "")
                            else -> thirdFeatured = HomeListDisplayType.ExploreBrands.FeaturedCategory(it.key, it.name, it.imageUrl ?: "")
                        }
                    }
                    else -> popularCategories.add(HomeListDisplayType.ExploreBrands.Category(it.name, it.key))
                }
            }
        }
        // showSearch is the opposite of the search-at-top test, matching map, which adds the
        // Search row only when that test is on.
        return HomeListDisplayType.ExploreBrands(
            categories = popularCategories,
            featuredCategory = firstFeatured,
            firstPopularCategory = secondFeatured,
            secondPopularCategory = thirdFeatured,
            showSearch = !abTester.moveSearchBrandsToTheTop()
        )
    }
}
