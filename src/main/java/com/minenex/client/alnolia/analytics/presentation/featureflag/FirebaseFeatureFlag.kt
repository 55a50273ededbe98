/*
 * Exposes feature switches by combining the environment check with Firebase Remote Config values.
 * Construction sets a one-hour minimum fetch interval and starts an asynchronous
 * fetch-and-activate, while each getter reads whatever values are active at the moment it is
 * called. Preprod forces favourites and not-for-me off and every other remote-backed switch on.
 * Outside preprod each getter reads its own key, and most fall back to a fixed default when that
 * value is empty.
 */
package com.minenex.client.alnolia.analytics.presentation.featureflag

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.Logger

class FirebaseFeatureFlag(
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val environmentConfiguration: EnvironmentConfiguration) : NectarFeatureFlag {


    // Null when the remote value is not set, so callers can fall back to a default
    private fun FirebaseRemoteConfigValue.booleanOrNull() =
        this.takeUnless { it.asString().isNullOrEmpty() }?.asBoolean()

  /**
   * Both calls are fired without waiting on each other. Until the fetch completes and activates,
   * getters return previously activated values or Remote Config defaults.
   */
  init {
        firebaseRemoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
              .setMinimumFetchIntervalInSeconds(3600)
              .build())

        firebaseRemoteConfig.fetchAndActivate()
              .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The task result is true when this call activated newly fetched values,
                        // and false when they were already active.
                        val updated = task.result
                        Logger.logD("Config params updated: $updated")
                  } else {
                        Logger.logE("Error fetching remote config")
                    }
              }
  }

  /**
   * Example: in preprod this is false whatever the remote says. Elsewhere an empty value makes
   * booleanOrNull return null, so the result is false.
   */
  override fun showFavourites(): Boolean =
        !environmentConfiguration.isPreprod() && (firebaseRemoteConfig.getValue("android_prod_show_favourites").booleanOrNull() ?: false)

    override fun showNotForMe(): Boolean =
        !environmentConfiguration.isPreprod() && (firebaseRemoteConfig.getValue("android_prod_show_not_for_me").booleanOrNull() ?: false)

    /**
     * This uses the opposite default to the two getters above, so an empty remote value leaves the
     * pod shown.
     */
    override fun showDoubleUpPod(): Boolean =
        environmentConfiguration.isPreprod() || (firebaseRemoteConfig.getValue("android_show_double_up_pod").booleanOrNull() ?: true)

  override fun showFeedbackSection(): Boolean =
        environmentConfiguration.isPreprod() || (firebaseRemoteConfig.getValue("android_show_feedback_section").booleanOrNull() ?: true)

    override fun showSignVideo(): Boolean =
        environmentConfiguration.isPreprod() || (firebaseRemoteConfig.getValue("android_show_sign_video").booleanOrNull() ?: true)

    /**
     * Unlike most getters this skips booleanOrNull, so an unset key is not mapped to an explicit
     * default here and the result is whatever asBoolean yields.
     */
    override fun showSimilarBrands(): Boolean =
        environmentConfiguration.isPreprod() || firebaseRemoteConfig.getValue("android_show_similar_brands").asBoolean()

    /**
     * Ignores both the environment and Remote Config.
     */
    override fun enableWham(): Boolean = true

  override fun enableLinkedPartners(): Boolean =
        environmentConfiguration.isPreprod() || firebaseRemoteConfig.getValue("android_linked_partners").asBoolean()

    /**
     * Elvis binds tighter than ||, so this behaves like the parenthesised form used by the
     * neighbouring getters.
     */
    override fun enableTrackerCampaign(): Boolean =
        environmentConfiguration.isPreprod() || firebaseRemoteConfig.getValue("android_enable_live_well_for_less").booleanOrNull() ?: false

  override fun enableOnlineAdvertising(): Boolean =
        environmentConfiguration.isPreprod() || (firebaseRemoteConfig.getValue("enable_online_advertising").booleanOrNull() ?: true)

    override fun enablePersonalisedAds(): Boolean =
        environmentConfiguration.isPreprod() || (firebaseRemoteConfig.getValue("android_enable_personalised_ads").booleanOrNull() ?: true)
}
