package com.minenex.client.fulfilment

import com.minenex.client.brand.Brand

fun resolveFulfilment(
    fulfilmentType: FulfilmentType,
    categoryId: Int,
    unsorted: List<Brand>,
): FulfilmentResult {
    // The spend types offered are read from every unsorted brand, so they do not shrink to the
    // selected type.
    val filtered = buildOptions(unsorted, fulfilmentType)
    val spendTypes = buildList {
        // Each brand's own spend types are checked, so a brand offering several types counts
        // for each of them. The comparison ignores case.
        if (unsorted.any { b -> b.spendTypes.any { it.equals(FulfilmentType.ONLINE.value, ignoreCase = true) } }) {
            add(FulfilmentType.ONLINE)
        }
        if (unsorted.any { b -> b.spendTypes.any { it.equals(FulfilmentType.IN_STORE.value, ignoreCase = true) } }) {
            add(FulfilmentType.IN_STORE)
        }
        if (unsorted.any { b -> b.spendTypes.any { it.equals(FulfilmentType.OVER_PHONE.value, ignoreCase = true) } }) {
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
