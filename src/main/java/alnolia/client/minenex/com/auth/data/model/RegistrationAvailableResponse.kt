/*
 * isRegistrationOk is true only if SIGN_UP is exactly "OK".
 */
package alnolia.client.minenex.com.auth.data.model

data class RegistrationAvailableResponse(
    val SIGN_UP: String
) {
    val isRegistrationOk get() = SIGN_UP == STATUS_OK
}

private const val STATUS_OK = "OK"
