/*
 * Reports login availability: isLoginOk is true only when LOG_IN equals exactly "OK",
 * case-sensitive.
 */
package alnolia.client.minenex.com.auth.data.model

data class LoginAvailableResponse(
    val LOG_IN: String
) {
    val isLoginOk get() = LOG_IN == STATUS_OK
}

private const val STATUS_OK = "OK"
private const val STATUS_ALERTING = "ALERTING"
