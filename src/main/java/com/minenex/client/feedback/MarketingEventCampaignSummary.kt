/*
 * Holds a campaign's optional header data and its events; every top-level field has a default, so
 * an empty summary can be built with no arguments.
 */
package com.minenex.client.feedback

data class MarketingEventCampaignSummary(
    val balancePod: Boolean? = null,
    val banner: Banner? = null,
    val title: String? = null,
    val challenges: List<MarketingEventSummary> = emptyList()
) {
    data class MarketingEventSummary(
        val type: String,
        val title: String,
        val subtitle: String,
        val desc: String,
        val imageUrl: String,
        val logoUrl: String,
        val cta: String,
        val brandId: String,
        val brandName: String,
        val challenges: List<DetailState>
    )

    /**
     * Unlike the event fields, both banner fields are nullable and have no defaults.
     */
    data class Banner(val description: String?, val imageUrl: String?)
}
