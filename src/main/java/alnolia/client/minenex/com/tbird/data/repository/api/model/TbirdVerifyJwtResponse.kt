/*
 * Holds the fields returned when a JWT is verified; every field is nullable, and code-resend
 * details sit in a nested object.
 */
package alnolia.client.minenex.com.tbird.data.repository.api.model

data class TbirdVerifyJwtResponse(
  val hashedCollectorId: String?,
  val redemptionAmount: Int?,
  val transactionId: String?,
  val partnerId: String?,
  val handbackUrl: String?,
  val codeResend: CodeResendResponse?,
) {
  data class CodeResendResponse(
    val sentBy: String?,
    val sentTo: String?,
    val codeResendCount: Int?,
  )
}
