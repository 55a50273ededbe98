/*
 * Stores one AppAuth AuthState as a JSON string under a single SharedPreferences key, using
 * synchronous commit writes.
 */
package com.minenex.client.auth3

import android.content.SharedPreferences

import net.openid.appauth.AuthState

class AuthStateStore(
    private val prefs: SharedPreferences
) {

    fun hasAuthState(): Boolean {
        return prefs.contains(KEY_AUTH_STATE)
    }

    fun clearAuthState() {
        prefs.edit().remove(KEY_AUTH_STATE).commit()
    }

    fun getAuthState(): AuthState? {
        // Returns null when no state was saved; otherwise rebuilds a new AuthState from the stored
        // JSON.
        return prefs.getString(KEY_AUTH_STATE, null)?.let { AuthState.jsonDeserialize(it) }
    }

    fun saveAuthState(authState: AuthState) {
        prefs.edit().putString(KEY_AUTH_STATE, authState.jsonSerializeString()).commit()
    }

    companion object {
        private const val KEY_AUTH_STATE = "auth_state"
    }
}
