package com.minenex.client.fulfilment

import com.minenex.client.brand.Brand

fun resolveFulfilment(
    fulfilmentType: FulfilmentType,
    categoryId: Int,
    unsorted: List<Brand>,
): FulfilmentResult {
    // Both lists are built from the same unsorted brands; allOptions keeps every brand, so the
    // spend types offered do not shrink to the selected type.
    val allOptions = buildOptions(unsorted, FulfilmentType.ALL)
    val filtered = buildOptions(unsorted, fulfilmentType)
    val spendTypes = buildList {
        // The comparison is against the whole joined label, so only a brand whose label is that
        // single type counts. Ignoring case covers the upper-cased first character.
        if (allOptions.any { it.spendType.equals(FulfilmentType.ONLINE.value, ignoreCase = true) }) {
            add(FulfilmentType.ONLINE)
        }
        if (allOptions.any { it.spendType.equals(FulfilmentType.IN_STORE.value, ignoreCase = true) }) {
            add(FulfilmentType.IN_STORE)
        }
        if (allOptions.any { it.spendType.equals(FulfilmentType.OVER_PHONE.value, ignoreCase = true) }) {
            add(FulfilmentType.OVER_PHONE)
        }
    }
    return FulfilmentResult(categoryId, filtered, fulfilmentType, spendTypes)
}

private fun buildOptions(brands: List<Brand>, fulfilmentType: FulfilmentType): List<FulfilmentOption> =
    brands
        .filter { brand ->
            fulfilmentType == FulfilmentType.ALL || brand.spendTypes.contains(fulfilmentType.value)
        }
        .map { brand ->
            FulfilmentOption(
                brandId = brand.id,
                promotionImageUrl = brand.imageUrl,
                brandImageUrl = brand.logo,
                brandName = brand.title,
                spendType = brand.spendTypes.joinToString(" and ") { spendType ->
                    spendType.replaceFirstChar { it.uppercase() }
                },
            )
        }

/** The spend list's builder as the component injects it. */
class FulfilmentOptions {
    fun resolveFulfilment(fulfilmentType: FulfilmentType, points: Int, brands: List<Brand>): FulfilmentResult =
        com.minenex.client.fulfilment.resolveFulfilment(fulfilmentType, points, brands)
}
