/*
 * Wraps AppPrefs so that app settings and feature flags are read and written through one object,
 * and copies two kinds of remote data from CommonApi into those preferences. getFeatureFlags and
 * fetchUpgradeStatus call the API through the inherited request helper and write what comes back
 * into prefs. The plain getters then read those stored values, so they reflect whatever the last
 * fetch that returned data wrote. Upgrade status is kept as a type plus a comma-terminated notes
 * string, which getUpgradeStatus splits back into a list. clearUpgradeStatus and clearAll hand off
 * to the preference store.
 */
package com.minenex.client.alnolia.common.data.repository

import android.os.Build
import com.minenex.client.errors.ApiResultMapper as BaseRepository
import com.minenex.client.alnolia.common.data.model.FeatureFlagsResponse
import com.minenex.client.alnolia.common.data.repository.api.CommonApi
import com.minenex.client.alnolia.common.data.repository.api.request.UpgradeStatus
import com.minenex.client.alnolia.common.data.repository.api.request.UpgradeStatusRequest
import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs
import com.minenex.client.usecase.ConnectivityChecker.ThemeMode

/**
 * Feature flag values are compared to this exactly, so "on", null or any other value counts as
 * off.
 */
private const val STATUS_ON = "ON"

class CommonRepository (
    private val prefs: AppPrefs,
    private val api: CommonApi
) : BaseRepository() {
    fun areSoundEffectsEnabled() = prefs.soundEffects
    fun enableSoundEffects(enable: Boolean) { prefs.soundEffects = enable }
    fun areAnimationsEnabled() = prefs.enableAnimations
    fun enableAnimations(enable: Boolean) { prefs.enableAnimations = enable }

    fun isBiometricLoginOn()              = prefs.biometricLogin
    fun areMockNectarPricesAvailable()    = prefs.nectarPricesAvailable
    fun setMockNectarPricesAvailable(available: Boolean) { prefs.nectarPricesAvailable = available}
    /**
     * Falls back to "System" when no theme has been stored; otherwise returns the enum name
     * written by setThemeSettings.
     */
    fun getThemeSettings() = prefs.themeSettings ?: "System"
    fun setThemeSettings(settings: ThemeMode) { prefs.themeSettings = settings.name }
    fun displayNectarPricesPod()          = prefs.displayNectarPricesPod
    fun displayNectarPricesSavingsPod()   = prefs.displayNectarSavingsPod
    fun displayNectarPricesOverlay()      = prefs.displayNectarPricesOverlay
    fun setDisplayNectarPricesOverlay(enable: Boolean) { prefs.displayNectarPricesOverlay = enable}
    fun displayNotificationPermission()   = prefs.displayNotificationPermission
    fun setDisplayNotificationPermission(enable: Boolean) { prefs.displayNotificationPermission = enable}
    fun isDisplayDigitalReceiptsOn()      = prefs.displayDigitalReceipts
    fun enableKeyTagOrdering()            = prefs.enableKeyTagOrdering
    fun useMagnoliaBrands()               = prefs.useMagnoliaBrands
    fun displayYourNectarPricesBranding() = prefs.displayYourNectarPricesBranding
    fun setFlashOverlayPermission() = prefs.displayFlashOverlay

    /**
     * Returns null until a fetch has stored a type; the notes list is empty when no notes string
     * was stored.
     */
    fun getUpgradeStatus(): UpgradeStatus? {
        prefs.upgradeStatusType?.let { type ->
            val notes = arrayListOf<String>()
            prefs.upgradeStatusNotes?.let {
                // Stored notes end with a comma, so "a,b," splits into "a", "b" and a trailing
                // empty piece, which is dropped. A note that itself contains a comma comes back as two notes.
                it.split(",").dropLast(1).forEach { note ->
                    notes.add((note))
                }
            }
            return UpgradeStatus(type, notes)
        }
        return null
    }

    /**
     * Runs the upgrade check and keeps only the type and notes from the reply in prefs; it returns
     * nothing, so callers read the result through getUpgradeStatus.
     */
    suspend fun fetchUpgradeStatus(appVersion: String, platform: String){
        val upgradeStatus =
            request(api.needsUpgrade(
                UpgradeStatusRequest(
                    appVersion = appVersion,
                    platform = platform,
                    osVersion = Build.VERSION.SDK_INT.toString()
                ))).data
        upgradeStatus?.let {
            // A response with no type stores nothing; with a type but null notes, any previously
            // stored notes are kept.
            it.type?.let { type->
                prefs.upgradeStatusType = type
                it.notes?.let { notes->
                    // Notes are stored as a single comma-terminated string
                    var joinedNotes = ""

                    notes.forEach {
                            // For notes ["a", "b"] this builds "a,b,".
                            joinedNotes += "$it,"
                    }
                    prefs.upgradeStatusNotes = joinedNotes
                }
            }
        }
    }

    fun clearUpgradeStatus(){
        prefs.clearUpgradeStatus()
    }

    override suspend fun clearAll() {
        prefs.clearAll()
    }

    suspend fun getFeatureFlags() {
        val flags: FeatureFlagsResponse? = request(api.getFeatureFlags()).data

        // When the response carries no data, every stored flag keeps its previous value.
        flags?.let {
            prefs.apply {
                biometricLogin = (it.BIOMETRIC_LOGIN_ANDROID == STATUS_ON)
                displayNectarSavingsPod = (it.SHOW_NECTAR_PRICES_SAVINGS_ANDROID == STATUS_ON)
                displayDigitalReceipts = (it.DISPLAY_DIGITAL_RECEIPTS_ANDROID == STATUS_ON)
                enableKeyTagOrdering = (it.ENABLE_KEY_TAG_ORDERING_ANDROID == STATUS_ON)
                useMagnoliaBrands = (it.USE_MAGNOLIA_BRANDS_ANDROID == STATUS_ON)
                displayYourNectarPricesBranding = (it.NFE_ANDROID == STATUS_ON)
                displayNectarPricesPod = (it.NECTAR_PRICES_POD_ANDROID == STATUS_ON)
                displayFlashOverlay = (it.NECTAR_FLASH_ANDROID == STATUS_ON)
            }
        }
    }
}
