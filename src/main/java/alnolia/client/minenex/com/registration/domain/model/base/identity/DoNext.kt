/*
 * Closed set of next registration steps. IdentityDomainData.next maps a server action name onto
 * one of these and falls back to Unknown.
 */
package alnolia.client.minenex.com.registration.domain.model.base.identity

sealed class DoNext {
    object Unknown : DoNext()
    object EmailCheck : DoNext()
    object EmailConfirm : DoNext()
    object VerifyAnalogue : DoNext()
    object LoginWithIdentity : DoNext()
    object LoginWithNectar : DoNext()
    object AutoLoginWithIdentity : DoNext()
    object ConfirmSignUp : DoNext()
    object AuthenticateNectar : DoNext()
}
