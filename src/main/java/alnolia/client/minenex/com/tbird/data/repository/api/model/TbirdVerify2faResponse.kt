/*
 * Reply of verify2fa, in which all four fields, code included, are nullable.
 */
package alnolia.client.minenex.com.tbird.data.repository.api.model

data class TbirdVerify2faResponse(
    val nectarJwt: String?,
    val twoFaPass: Boolean?,
    val message: String?,
    val code: Int?,
)
