package com.minenex.client.fulfilment

/** The spend list's filters; value is the brand spend type each one keeps, key is what tracking reports. */
enum class FulfilmentType(val value: String) {
    ALL(""),
    ONLINE("online"),
    IN_STORE("in-store"),
    OVER_PHONE("call");

    val key: String get() = name.lowercase()
}

/** One brand row of the spend list. */
data class FulfilmentOption(
    val brandId: String,
    val promotionImageUrl: String,
    val brandImageUrl: String,
    val brandName: String,
    val spendType: String,
)

/** The spend list as shown: the points balance, the rows of the selected filter and the filters any brand offers. */
data class FulfilmentResult(
    val points: Int,
    val brands: List<FulfilmentOption>,
    val selectedFilter: FulfilmentType,
    val availableFilters: List<FulfilmentType>,
)
