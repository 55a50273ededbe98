/*
 * Stores a fixed version string under VERSION_KEY in the given preferences, written asynchronously
 * through apply.
 */
package com.minenex.client.errors

import android.content.SharedPreferences

class VersionStore(
    private val prefs: SharedPreferences
) {

    fun saveVersion() {
        val preferenceEditor = prefs.edit()
        preferenceEditor.putString("VERSION_KEY", "10.37.0.103750")
        preferenceEditor.apply()
    }
}
