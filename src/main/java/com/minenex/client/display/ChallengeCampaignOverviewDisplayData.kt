/*
 * Holds the texts and links of a challenge campaign overview with its list of DisplayData items,
 * compared and hashed by value over all seven fields.
 */
package com.minenex.client.display

class ChallengeCampaignOverviewDisplayData(
    val overviewTitle: String,
    val overviewItems: ArrayList<DisplayData>,
    val howItWorks: String,
    val feedbackUrl: String,
    val url: String,
    val termsCta: String,
    val termsUrl: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeCampaignOverviewDisplayData) return false
        if (overviewTitle != other.overviewTitle) return false
        if (howItWorks != other.howItWorks) return false
        if (feedbackUrl != other.feedbackUrl) return false
        if (url != other.url) return false
        if (termsCta != other.termsCta) return false
        if (termsUrl != other.termsUrl) return false
        // Lists compare element by element in order using the items' own equals; since
        // overviewItems is a mutable ArrayList, adding or removing items later changes this result
        // and hashCode.
        if (overviewItems != other.overviewItems) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = overviewTitle.hashCode()
        hash = hash * 31 + howItWorks.hashCode()
        hash = hash * 31 + feedbackUrl.hashCode()
        hash = hash * 31 + url.hashCode()
        hash = hash * 31 + termsCta.hashCode()
        hash = hash * 31 + termsUrl.hashCode()
        // Depends on every item's hashCode and their order; an empty list adds 1.
        hash = hash * 31 + overviewItems.hashCode()
        return hash
    }

    override fun toString(): String {
        return "ChallengeCampaignOverviewDisplayData(overviewTitle=$overviewTitle" +
                ", howItWorks=$howItWorks" +
                ", feedbackUrl=$feedbackUrl" +
                ", url=$url" +
                ", termsCta=$termsCta" +
                ", termsUrl=$termsUrl" +
                ", overviewItems=$overviewItems" +
                ")"
    }
}
