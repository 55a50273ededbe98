/*
 * Answers A/B test questions by reading Firebase Remote Config values under the ConfigKey names
 * and turning them into booleans or a FeatureCategoriesValues. Construction starts fetching the
 * instance ID token and an asynchronous fetch-and-activate, then logs the token and the resulting
 * variants once each finishes. Every getter reads the currently active config at call time, so
 * calls made before activation completes see the earlier active or default values.
 */
package com.minenex.client.alnolia.analytics.presentation.abtest

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import alnolia.client.minenex.com.base.abtest.NectarAbTest
import alnolia.client.minenex.com.base.abtest.NectarAbTest.FeatureCategoriesValues
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.Logger

/**
 * [NectarAbTest] implementation using firebase service
 */
class FirebaseAbTest(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val environmentConfiguration: EnvironmentConfiguration
) : NectarAbTest {

    init {
        getFirebaseIdToken {
            Logger.logD("IID_TOKEN", it)
        }

        // The completion listener runs on success or failure, logging the outcome and then the
        // variants now active.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                Logger.logD("A/B ", task.isSuccessful.toString())
                Logger.logD("A/B Test - Search Partners Placement $getSearchPartnersPlacementAbTest")
                Logger.logD("A/B Test - Featured Categories $categoriesAbTestValue")
                Logger.logD("A/B Test - Save for later ${removePartnerOfferCta()}")
            }
    }

    override fun getFirebaseIdToken(callback: (String) -> Unit) {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener {
                callback.invoke(it.token)
            }
    }

    /**
     * In UI tests this returns an empty string, so moveSearchBrandsToTheTop is false there
     * whatever the config says.
     */
    private val getSearchPartnersPlacementAbTest: String
        get() {
            val searchPartnersPlacementAbTest =
                firebaseRemoteConfig.getValue(ConfigKey.SEARCH_PARTNERS_PLACEMENT_AB_TEST.key)
            return if (environmentConfiguration.isUiTest) "" else searchPartnersPlacementAbTest
                .asString()
        }

    override fun moveSearchBrandsToTheTop(): Boolean {
        val value = getSearchPartnersPlacementAbTest
        // Only the exact string "top" returns true; any other or unset value returns false.
        return value.equals("top")
    }

    override fun moveSpendSectionToTheTop(): Boolean {
        val value = firebaseRemoteConfig.getValue(ConfigKey.SPEND_YOUR_POINTS_AB_TEST.key)
        return value.asString().equals("top")
    }

    override val categoriesAbTestValue: FeatureCategoriesValues
        get() {
            val value = firebaseRemoteConfig.getValue(ConfigKey.FEATURE_CATEGORIES_AB_TEST.key)
            return FeatureCategoriesValues.parse(value.asString())
        }

    override fun removePartnerOfferCta(): Boolean {
        val value = firebaseRemoteConfig.getValue(ConfigKey.REMOVE_SAVE_FOR_LATER_BUTTON_AB_TEST.key)
        // Only "variant_a" returns true; other variants or an unset key return false.
        return value.asString() == "variant_a"
    }

    override fun showNectarPicks(): Boolean {
        return firebaseRemoteConfig.getValue(ConfigKey.SHOW_NECTAR_PICKS_AB_TEST.key).asBoolean()
    }

    /**
     * Each key string is the parameter name looked up in Remote Config, so renaming one changes
     * which parameter is read.
     */
    enum class ConfigKey(val key: String) {
        SEARCH_PARTNERS_PLACEMENT_AB_TEST("search_partner_placement_ab_test"),
        SPEND_YOUR_POINTS_AB_TEST("spend_your_points_ab_test"),
        FEATURE_CATEGORIES_AB_TEST("feature_categories_ab_test"),
        REMOVE_SAVE_FOR_LATER_BUTTON_AB_TEST("PIAN_6882_remove_save_for_later_button_ab_test"),
        SHOW_NECTAR_PICKS_AB_TEST("show_nectar_picks_ab_test")
    }
}
