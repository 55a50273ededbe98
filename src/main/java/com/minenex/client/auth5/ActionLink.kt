/*
 * Wraps a link with an optional name and a target href, and turns its list of action codes into a
 * LoginAction once, at construction. Codes must match exactly. A null, empty or unrecognised list
 * gives Unknown. Some codes share a result: both authenticate codes give Authenticate, and two
 * login codes give Login.
 */
package com.minenex.client.auth5

/**
 * Only the computed action is stored; the actions list itself is not kept as a property.
 */
abstract class ActionLink(
    val name: String?,
    val href: String,
    actions: List<String>?,
) {
    // Only the first action of the link decides what the client does next
    val action: LoginAction = when (actions?.elementAtOrNull(0)) {
        "DO_LOGIN" -> LoginAction.Login
        "DO_EMAIL_CHECK" -> LoginAction.EmailCheck
        "DO_GET_AUTO_LOGIN_TOKEN" -> LoginAction.AutoLoginToken
        "DO_NOT_GET_AUTO_LOGIN_TOKEN" -> LoginAction.NoAutoLoginToken
        "DO_VERIFY_ANALOGUE_NECTAR" -> LoginAction.VerifyAnalogueNectar
        "DO_AUTHENTICATE_NECTAR" -> LoginAction.Authenticate
        "DO_AUTHENTICATE_PIANO" -> LoginAction.Authenticate
        "DO_LOGIN_IDENTITY" -> LoginAction.Login
        "DO_AUTO_IDENTITY_LOGIN" -> LoginAction.AutoIdentityLogin
        "DO_CONFIRM_SIGN_UP" -> LoginAction.ConfirmSignUp
        "DO_EMAIL_CONFIRM" -> LoginAction.EmailConfirm
        else -> LoginAction.Unknown
    }
}
