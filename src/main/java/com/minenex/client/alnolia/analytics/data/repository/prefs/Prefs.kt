/*
 * Stores analytics and user identifiers and a font scale in an injected SharedPreferences, with
 * one constant key per property. Nullable string properties read null until first set, and each
 * setter writes straight through with no in-memory cache.
 */
package com.minenex.client.alnolia.analytics.data.repository.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import javax.inject.Inject

class Prefs @Inject constructor(
    private val prefs: SharedPreferences
) {
    /**
     * Reads 0.0f when no scale has been stored.
     */
    var fontScale: Float
        get() = prefs.getFloat(GA_FONT_SCALE, 0.0f)
        set(value) {
            prefs.edit {
                putFloat(GA_FONT_SCALE, value)
                apply()
            }
        }

    // Generated once and stored when no id has been saved yet
    val gtmUserId: String by lazy {
        // A missing key and a stored empty string both count as no id; because the property is
        // lazy, this instance reads or creates the id only once and won't see later changes to the
        // stored value.
        prefs.getString(GTM_USER_ID, "").takeUnless { it.isNullOrEmpty() } ?: run {
            val value = UUID.randomUUID().toString()
            prefs.edit {
                putString(GTM_USER_ID, value)
            }
            value
        }
    }

    var gaUserId: String?
        get() = prefs.getString(GA_USER_ID, null)
        set(value) {
            prefs.edit {
                putString(GA_USER_ID, value)
                apply()
            }
        }

    var umdId: String?
        get() = prefs.getString(UMD_ID, null)
        set(value) {
            prefs.edit {
                putString(UMD_ID, value)
                apply()
            }
        }

    var deviceId: String?
        get() = prefs.getString(DEVICE_ID, null)
        set(value) {
            prefs.edit {
                putString(DEVICE_ID, value)
                apply()
            }
        }

    var userId: String?
        get() = prefs.getString(USER_ID, null)
        set(value) {
            prefs.edit {
                putString(USER_ID, value)
                apply()
            }
        }

    companion object {
        private const val GA_FONT_SCALE = "GA_FONT_SCALE"
        /**
         * The stored key differs from the constant name; changing this string orphans ids already
         * saved under it.
         */
        private const val GTM_USER_ID = "GTM_SESSION_USER_ID"
        private const val GA_USER_ID = "GA_USER_ID"
        private const val UMD_ID = "UMD_ID"
        private const val USER_ID = "USER_ID"
        private const val DEVICE_ID = "DEVICE_ID"
    }
}
