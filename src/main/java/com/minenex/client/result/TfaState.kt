package com.minenex.client.result

/**
 * The 2FA state after an identity log-in: isRequired tells whether a code must still be entered,
 * with the channel (sentBy), the masked address (sentTo) and the session token to send it with.
 */
data class TfaState(
    val sentBy: String,
    val sentTo: String,
    val encryptedSessionJwt: String,
    val isRequired: Boolean
)
