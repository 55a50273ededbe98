/*
 * Base class for identity step results. It holds the auth token and href, and turns the first
 * action string from the server into a DoNext value once, at construction.
 */
package alnolia.client.minenex.com.registration.domain.model.base.identity

import alnolia.client.minenex.com.registration.data.repository.api.model.response.NewNextAction

abstract class IdentityDomainData(val authToken: String?, doNext: List<String>?, val href: String) {
    /**
     * Only the first entry counts. A null or empty list gives an empty string, which no enum
     * constant name can equal, so next becomes Unknown.
     */
    private val _next = doNext?.getOrNull(0) ?: ""
    val next: DoNext = when (_next) {
        NewNextAction.DO_EMAIL_CHECK.name -> DoNext.EmailCheck
        NewNextAction.DO_EMAIL_CONFIRM.name -> DoNext.EmailConfirm
        NewNextAction.DO_VERIFY_ANALOGUE_NECTAR.name -> DoNext.VerifyAnalogue
        NewNextAction.DO_CONFIRM_SIGN_UP.name -> DoNext.ConfirmSignUp
        NewNextAction.DO_LOGIN_IDENTITY.name -> DoNext.LoginWithIdentity
        NewNextAction.DO_LOGIN_NECTAR.name -> DoNext.LoginWithNectar
        // Both DO_LOGIN and DO_LOGIN_NECTAR lead to LoginWithNectar.
        NewNextAction.DO_LOGIN.name -> DoNext.LoginWithNectar
        NewNextAction.DO_AUTO_IDENTITY_LOGIN.name -> DoNext.AutoLoginWithIdentity
        NewNextAction.DO_AUTHENTICATE_NECTAR.name -> DoNext.AuthenticateNectar
        // DO_AUTHENTICATE_PIANO shares AuthenticateNectar with DO_AUTHENTICATE_NECTAR.
        NewNextAction.DO_AUTHENTICATE_PIANO.name -> DoNext.AuthenticateNectar
        else -> DoNext.Unknown
    }
}
