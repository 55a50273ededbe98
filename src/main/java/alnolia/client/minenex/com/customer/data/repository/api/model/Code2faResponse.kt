/*
 * Wraps one resent code's sending channel, destination and how many resends occurred.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

data class Code2faResponse(
    val codeResend: CodeResend
) {
    data class CodeResend(
        val sentBy: String,
        val sentTo: String,
        val codeResendCount: Int
    )
}
