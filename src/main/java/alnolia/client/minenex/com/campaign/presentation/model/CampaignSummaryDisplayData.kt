/*
 * Holds the values for a campaign summary: a required header image URL, optional header texts and
 * share URL, and six nullable pods, each a nested data class. Any pod may be null independently of
 * the others, and data classes give all of them value equality and copy.
 */
package alnolia.client.minenex.com.campaign.presentation.model

import alnolia.client.minenex.com.campaign.domain.model.DomainTheme

data class CampaignSummaryDisplayData(
    val headerImageUrl: String,
    val headerImageAltText: String?,
    val headerDescription: String?,
    val shareUrl: String?,
    val breakdownPod: DisplayBreakdownPod?,
    val firstBadgePod: DisplayBadgePod?,
    val pointsPod: DisplayPointsPod?,
    val activityPod: DisplayActivityPod?,
    val spendPod: DisplaySpendPod?,
    val feedbackPod: DisplayFeedbackPod?
) {
    /**
     * totalPortions is stored apart from fruitPortions and vegPortions, and nothing here ties the
     * three together.
     */
    data class DisplayBreakdownPod(
        val title: String,
        val totalPortions: Int,
        val fruitPortions: Int,
        val vegPortions: Int,
        val fruitColorResourceInt: Int,
        val vegColorResourceInt: Int
    )

    /**
     * colorTheme keeps the domain-layer DomainTheme type, while other pods carry colors as Int
     * fields.
     */
    data class DisplayBadgePod(
        val title: String,
        val image: String,
        val description: String,
        val colorTheme: DomainTheme
    )

    /**
     * points is a String, so any number formatting happens before construction.
     */
    data class DisplayPointsPod(
        val points: String,
        val label: String,
        val description: String
    )

    /**
     * The pod always has exactly three circles, one per required field.
     */
    data class DisplayActivityPod(
        val title: String,
        val description: String,
        val circle1: DisplayCircle,
        val circle2: DisplayCircle,
        val circle3: DisplayCircle
    )

    data class DisplayCircle(
        val title: String,
        val subtitle: String,
        val bgColorResId: Int,
        val textColorResId: Int
    )

    data class DisplaySpendPod(
        val brandId: String,
        val title: String,
        val imageUrl: String
    )

    /**
     * All seven texts are non-null, so the pod cannot be built with any label missing.
     */
    data class DisplayFeedbackPod(
        val title: String,
        val description: String,
        val yesButton: String,
        val noButton: String,
        val inputTitle: String,
        val inputHint: String,
        val inputSubmit: String
    )
}
