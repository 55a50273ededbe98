/*
 * Declares the A/B test flags the app reads, plus a callback-based ID token lookup. The nested
 * enum maps raw remote values onto category variants.
 */
package alnolia.client.minenex.com.base.abtest

interface NectarAbTest {

    val categoriesAbTestValue: FeatureCategoriesValues

    enum class FeatureCategoriesValues(val value: String) {
        DEFAULT(""),
        FEATURED("featured"),
        FEATURED_WITH_BADGE("featured_with_badge");

        companion object {
            /**
             * Scans the variants in declaration order and returns the first whose value matches
             * exactly, including case; any unmatched input gives DEFAULT.
             */
            fun parse(value: String): FeatureCategoriesValues {
                values().forEach { feature ->
                    if (feature.value == value) {
                        return feature
                    }
                }
                return DEFAULT
            }
        }
    }

    fun removePartnerOfferCta(): Boolean

    fun moveSpendSectionToTheTop(): Boolean

    fun moveSearchBrandsToTheTop(): Boolean

    fun showNectarPicks(): Boolean

    fun getFirebaseIdToken(callback: (String) -> Unit)
}
