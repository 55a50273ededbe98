/*
 * Lists the next steps a server can ask for, and parse maps a name string onto one of them.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

internal enum class NewNextAction {
    DO_LOGIN,
    DO_LOGIN_IDENTITY,
    DO_LOGIN_NECTAR,
    DO_EMAIL_CONFIRM,
    DO_EMAIL_CHECK,
    DO_CONFIRM_SIGN_UP,
    DO_VERIFY_ANALOGUE_NECTAR,
    DO_READY,
    DO_GET_AUTO_LOGIN_TOKEN,
    DO_AUTO_IDENTITY_LOGIN,
    DO_AUTHENTICATE_NECTAR,
    DO_AUTHENTICATE_PIANO,
    DO_NOT_GET_AUTO_LOGIN_TOKEN,
    UNKNOWN;

    companion object {
        fun parse(next: String): NewNextAction {
            return try {
                valueOf(next)
            } catch (e: Exception) {
                // Any string that is not an exact, case-sensitive constant name, such as
                // "do_login", falls back to UNKNOWN instead of throwing.
                UNKNOWN
            }
        }
    }
}
