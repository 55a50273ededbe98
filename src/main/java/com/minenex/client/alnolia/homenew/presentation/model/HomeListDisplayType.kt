/*
 * Defines the closed set of row models a home list can show. Each data class carries the
 * ready-to-display values for one kind of row, and each object stands for a row that needs no
 * data. Because the hierarchy is sealed, a `when` over it can cover every case without an `else`
 * branch.
 */
package com.minenex.client.alnolia.homenew.presentation.model

import alnolia.client.minenex.com.campaign.presentation.model.CampaignPodDisplayData
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpState

sealed class HomeListDisplayType {
    /**
     * Points come both as display text and as `rawPoints`, and nothing here keeps the two in step;
     * that is up to whoever builds the header.
     */
    data class Header(
        val isLoading: Boolean,
        val greeting: String,
        val points: String,
        val rawPoints: Int,
        val formattedPointsWorth: String,
        val showSpendButton: Boolean,
        val errorMessage: String
    ) : HomeListDisplayType()

    data class GenericPod(
        val id: String,
        val backgroundColor: Int,
        val foregroundColor: Int,
        val title: String,
        val subTitle: String,
        val buttonUrl: String,
        val imageUrl: String,
        val footerImageUrl: List<String>,
        val openInBrowser: Boolean
    ) : HomeListDisplayType()

    /**
     * This and the next two classes wrap the same `CampaignPodDisplayData`, so only the subclass
     * itself tells which campaign row to show.
     */
    data class TrackerCampaign(
        val podDisplayData: CampaignPodDisplayData
    ) : HomeListDisplayType()

    data class TrackerCampaignTarget(
        val podDisplayData: CampaignPodDisplayData
    ) : HomeListDisplayType()

    data class TrackerCampaignNotOptedInDelayed(
        val podDisplayData: CampaignPodDisplayData
    ) : HomeListDisplayType()

    /**
     * `imageBackupResId` travels alongside `imageUrl` as a local resource id for the same image
     * slot.
     */
    data class Offers(
        val numberOfOffers: Int,
        val imageUrl: String,
        val imageBackupResId: Int
    ) : HomeListDisplayType()

    data class PartnerOffers(
        val numberOfOffers: Int,
        val imageUrl: String,
        val imageBackupResId: Int,
        val partnerImages: List<PartnerOfferImage>
    ) : HomeListDisplayType() {

        data class PartnerOfferImage(
            val sponsorId: String,
            val title: String,
            val accessibilityLabel: String,
            val isCoalition: Boolean,
            val sponsorImgUrl: String,
            val size: Int
        )
    }

    object Search : HomeListDisplayType()

    /**
     * Each featured or popular category is nullable on its own, so any of the three can be absent
     * while the others are present.
     */
    data class ExploreBrands(
        val categories: List<Category>,
        val featuredCategory: FeaturedCategory?,
        val firstPopularCategory: FeaturedCategory?,
        val secondPopularCategory: FeaturedCategory?,
        val showSearch: Boolean
    ) : HomeListDisplayType() {

        data class Category(
            val name: String,
            val key: String
        )

        data class FeaturedCategory(
            val key: String,
            val name: String,
            val imageUrl: String
        )
    }

    data class Spend(
        val spendBrands: List<SpendBrand>
    ) : HomeListDisplayType() {

        data class SpendBrand(val id: String, val name: String, val imageUrl: String)
    }

    data class PodHeader(
        val headerText: String
    ) : HomeListDisplayType()

    /**
     * `isLoading` defaults to `true`, so callers who omit it get the loading form, but they must
     * then pass the remaining fields by name.
     */
    data class DoubleUp(
        val isLoading: Boolean = true,
        val maxAvailable: Int,
        val state: DoubleUpState,
        val title: String,
        val subTitle: String
    ) : HomeListDisplayType()

    /**
     * These are singletons with no fields, so each instance of one of these rows is equal to every
     * other.
     */
    object Progress : HomeListDisplayType()
    object NoOffers : HomeListDisplayType()
    object PodsError : HomeListDisplayType()
}
