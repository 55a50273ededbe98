/*
 * Describes an error with status, code and message plus optional session and redirect fields;
 * identityToken is read from the JSON key token.
 */
package alnolia.client.minenex.com.base.domain.model

import com.google.gson.annotations.SerializedName
import alnolia.client.minenex.com.base.data.model.ErrorCode

data class Error(
    val status: Int,
    val code: Int,
    val msg: String,
    val errorCode: String = "",
    val sentBy: String? = null,
    val sentTo: String? = null,
    val url: String? = null,
    @SerializedName("token") val identityToken: String? = null,
    val loginUrl: String? = null,
    val encryptedSessionJwt: String? = null,
) {
    /**
     * Builds an error from a message alone, taking status and code from ErrorCode.UNKNOWN.
     */
    constructor(msg: String) : this(ErrorCode.UNKNOWN.status, ErrorCode.UNKNOWN.code, msg)

    fun isLoggedOut(): Boolean = status == ErrorCode.LOG_OUT_ERROR.status
}
