package com.minenex.client.identity

sealed class LogoutState {

    object Default : LogoutState()

    class Logout(
        val sessionToken: String?,
        val returnUrl: String?,
        val clearSession: Boolean
    ) : LogoutState() {
        /**
         * Fixed for every Logout, whatever returnUrl or clearSession hold.
         */
        val redirectUrl: String

        init {
            redirectUrl = "exampleapp://oauth/redirect-logout"
        }
    }
}
