/*
 * Reply to the 2FA send call: channel, destination and resend count, each nullable.
 */
package alnolia.client.minenex.com.doubleup.data.repository.api.model

data class TwoFaVoucherResponse(
    val sentBy: String?,
    val sentTo: String?,
    val codeResendCount: Int?

)
