/*
 * Exposes app settings stored in a SharedPreferences as typed properties, each backed by one key
 * constant from the companion object. Boolean properties fall back to a fixed default when their
 * key is absent and write through putBooleanCommit. The three string properties read null when
 * absent and write through the core-ktx edit block, which applies asynchronously. clearAll and
 * clearUpgradeStatus remove keys in one synchronous commit, so later reads see the defaults again.
 */
package com.minenex.client.alnolia.common.data.repository.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.minenex.client.util.putBooleanCommit

class AppPrefs(private val prefs: SharedPreferences) {

    /**
     * Removes fifteen keys in one commit. ARGOS_POPUP_DIALOG_SHOWN and
     * DISPLAY_NOTIFICATION_PERMISSION are not in the list, so their stored values survive this
     * call.
     */
    fun clearAll() {

        // commit = true writes before returning, so a read right after clearAll already gets the
        // getter default; for example, soundEffects reads true again.
        prefs.edit(commit = true) {

            remove(CUSTOMER_SOUND_EFFECTS)
            remove(CUSTOMER_ENABLE_ANIMATIONS)
            remove(THEME_SETTINGS)
            remove(NECTAR_PRICES_UNAVAILABLE)
            remove(BIOMETRIC_LOGIN)
            remove(DISPLAY_NECTAR_SAVINGS_POD)
            remove(DISPLAY_DIGITAL_RECEIPTS)
            remove(USE_MAGNOLIA_BRANDS)
            remove(ENABLE_KEY_TAG_ORDERING)
            remove(DISPLAY_YOUR_NECTAR_PRICES_BRANDING)
            remove(UPGRADE_STATUS_TYPE)
            remove(UPGRADE_STATUS_NOTES)
            remove(DISPLAY_NECTAR_PRICES_OVERLAY)
            remove(DISPLAY_NECTAR_PRICES_POD)
            remove(DISPLAY_FLASH_OVERLAY)

        }

    }

    /**
     * Drops only the two upgrade status keys and leaves every other setting in place; afterwards
     * upgradeStatusType and upgradeStatusNotes both read null.
     */
    fun clearUpgradeStatus() {
        prefs.edit(commit = true) {

            if (prefs.contains(UPGRADE_STATUS_TYPE)) {
                remove(UPGRADE_STATUS_TYPE)
            }
            if (prefs.contains(UPGRADE_STATUS_NOTES)) {
                remove(UPGRADE_STATUS_NOTES)
            }

        }
    }

    var biometricLogin
        get() = prefs.getBoolean(BIOMETRIC_LOGIN, false)
        set(value) = prefs.putBooleanCommit(BIOMETRIC_LOGIN, value)

    /**
     * The partner take-over popup has been shown (it shows once).
     */
    var isArgosPopupDialogShown
        get() = prefs.getBoolean(ARGOS_POPUP_DIALOG_SHOWN, false)
        set(value) = prefs.putBooleanCommit(ARGOS_POPUP_DIALOG_SHOWN, value)

    var displayDigitalReceipts
        get() = prefs.getBoolean(DISPLAY_DIGITAL_RECEIPTS, false)
        set(value) = prefs.putBooleanCommit(DISPLAY_DIGITAL_RECEIPTS, value)

    var displayFlashOverlay
        get() = prefs.getBoolean(DISPLAY_FLASH_OVERLAY, false)
        set(value) = prefs.putBooleanCommit(DISPLAY_FLASH_OVERLAY, value)

    /**
     * This is one of four flags whose default is true. It reads true on a fresh install or after
     * clearAll, until false is stored.
     */
    var displayNectarPricesOverlay
        get() = prefs.getBoolean(DISPLAY_NECTAR_PRICES_OVERLAY, true)
        set(value) = prefs.putBooleanCommit(DISPLAY_NECTAR_PRICES_OVERLAY, value)

    var displayNectarPricesPod
        get() = prefs.getBoolean(DISPLAY_NECTAR_PRICES_POD, false)
        set(value) = prefs.putBooleanCommit(DISPLAY_NECTAR_PRICES_POD, value)

    var displayNectarSavingsPod
        get() = prefs.getBoolean(DISPLAY_NECTAR_SAVINGS_POD, false)
        set(value) = prefs.putBooleanCommit(DISPLAY_NECTAR_SAVINGS_POD, value)

    /**
     * Defaults to true and is outside clearAll's list, so a stored false persists across clearAll.
     */
    var displayNotificationPermission
        get() = prefs.getBoolean(DISPLAY_NOTIFICATION_PERMISSION, true)
        set(value) = prefs.putBooleanCommit(DISPLAY_NOTIFICATION_PERMISSION, value)

    var displayYourNectarPricesBranding
        get() = prefs.getBoolean(DISPLAY_YOUR_NECTAR_PRICES_BRANDING, false)
        set(value) = prefs.putBooleanCommit(DISPLAY_YOUR_NECTAR_PRICES_BRANDING, value)

    /**
     * Reads true until something is stored; clearAll resets it to that default.
     */
    var enableAnimations
        get() = prefs.getBoolean(CUSTOMER_ENABLE_ANIMATIONS, true)
        set(value) = prefs.putBooleanCommit(CUSTOMER_ENABLE_ANIMATIONS, value)

    var enableKeyTagOrdering
        get() = prefs.getBoolean(ENABLE_KEY_TAG_ORDERING, false)
        set(value) = prefs.putBooleanCommit(ENABLE_KEY_TAG_ORDERING, value)

    var nectarPricesAvailable
        get() = prefs.getBoolean(NECTAR_PRICES_UNAVAILABLE, false)
        set(value) = prefs.putBooleanCommit(NECTAR_PRICES_UNAVAILABLE, value)

    var soundEffects
        get() = prefs.getBoolean(CUSTOMER_SOUND_EFFECTS, true)
        set(value) = prefs.putBooleanCommit(CUSTOMER_SOUND_EFFECTS, value)

    /**
     * Persisted under the key string DARK_MODE_SETTINGS, not THEME_SETTINGS, so changing that
     * string would leave existing stored values unread.
     */
    var themeSettings
        get() = prefs.getString(THEME_SETTINGS, null)
        set(value) {
            // Passing null removes the key, so the getter returns null again. This edit applies
            // asynchronously, unlike the commits in clearAll.
            prefs.edit { putString(THEME_SETTINGS, value) }
        }

    var upgradeStatusNotes
        get() = prefs.getString(UPGRADE_STATUS_NOTES, null)
        set(value) {
            prefs.edit { putString(UPGRADE_STATUS_NOTES, value) }
        }

    /**
     * Holds the raw string; UpgradeStatusType.getType maps FORCE, SUGGEST or OK by name and any
     * other non-null value to OK.
     */
    var upgradeStatusType
        get() = prefs.getString(UPGRADE_STATUS_TYPE, null)
        set(value) {
            prefs.edit { putString(UPGRADE_STATUS_TYPE, value) }
        }

    var useMagnoliaBrands
        get() = prefs.getBoolean(USE_MAGNOLIA_BRANDS, false)
        set(value) = prefs.putBooleanCommit(USE_MAGNOLIA_BRANDS, value)

    companion object {

        // These values are the keys persisted on the device. Renaming a constant changes nothing
        // stored, but changing its string value leaves earlier saved data unread.
        const val ARGOS_POPUP_DIALOG_SHOWN = "ARGOS_POPUP_DIALOG_SHOWN"
        const val BIOMETRIC_LOGIN = "BIOMETRIC_LOGIN"
        const val CUSTOMER_ENABLE_ANIMATIONS = "CUSTOMER_ENABLE_ANIMATIONS"
        const val CUSTOMER_SOUND_EFFECTS = "CUSTOMER_SOUND_EFFECTS"
        const val DISPLAY_DIGITAL_RECEIPTS = "DISPLAY_DIGITAL_RECEIPTS"
        const val DISPLAY_FLASH_OVERLAY = "DISPLAY_FLASH_OVERLAY"
        const val DISPLAY_NECTAR_PRICES_OVERLAY = "DISPLAY_NECTAR_PRICES_OVERLAY"
        const val DISPLAY_NECTAR_PRICES_POD = "DISPLAY_NECTAR_PRICES_POD"
        const val DISPLAY_NECTAR_SAVINGS_POD = "DISPLAY_NECTAR_SAVINGS_POD"
        const val DISPLAY_NOTIFICATION_PERMISSION = "DISPLAY_NOTIFICATION_PERMISSION"
        const val DISPLAY_YOUR_NECTAR_PRICES_BRANDING = "DISPLAY_YOUR_NECTAR_PRICES_BRANDING"
        const val ENABLE_KEY_TAG_ORDERING = "ENABLE_KEY_TAG_ORDERING"
        const val NECTAR_PRICES_UNAVAILABLE = "NECTAR_PRICES_UNAVAILABLE"
        const val THEME_SETTINGS = "DARK_MODE_SETTINGS"
        const val UPGRADE_STATUS_NOTES = "UPGRADE_STATUS_NOTES"
        const val UPGRADE_STATUS_TYPE = "UPGRADE_STATUS_TYPE"
        const val USE_MAGNOLIA_BRANDS = "USE_MAGNOLIA_BRANDS"

    }

}
