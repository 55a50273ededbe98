package com.minenex.client.identity

sealed class LogoutState {

    object Default : LogoutState()

    class Logout(
        val sessionToken: String?,
        val returnUrl: String?,
        val clearSession: Boolean
    ) : LogoutState() {
        /**
         * Fixed for every Logout, whatever returnUrl or clearSession hold: the post_logout_redirect_uri that
         * IdentityLogoutUseCase asks the identity provider for, which closes the log-out page.
         */
        val redirectUrl: String

        init {
            redirectUrl = "rewards://oauth/redirect-logout"
        }
    }
}
