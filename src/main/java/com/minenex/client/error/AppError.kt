/*
 * Carries an error's status and code, a message and an error code, plus optional sender,
 * recipient, url, identity token, login url and session fields. The secondary constructors fill
 * the status and code from ErrorCode.UNKNOWN, or leave the extra fields blank. copyWithMessage
 * rebuilds an error with a new message and every other field kept. Equality, hashing and toString
 * each use all ten fields.
 */
package com.minenex.client.error

import alnolia.client.minenex.com.base.data.model.ErrorCode
import com.google.gson.annotations.SerializedName

class AppError(
    val status: Int,
    val code: Int,
    val msg: String,
    val errorCode: String,
    val sentBy: String?,
    val sentTo: String?,
    private val url: String?,
    @field:SerializedName("token")
    val identityToken: String?,
    val loginUrl: String?,
    val encryptedSessionJwt: String?
) {
    /**
     * A message alone takes its status and code from ErrorCode.UNKNOWN.
     */
    constructor(msg: String) : this(ErrorCode.UNKNOWN.status, ErrorCode.UNKNOWN.code, msg)
    /**
     * errorCode becomes an empty string, and the six nullable fields become null.
     */
    constructor(
        status: Int,
        code: Int,
        msg: String
    ) : this(
        status, code, msg,
        "",
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * Compares only status against NO_NETWORK's status; code is ignored here.
     */
    fun isNoNetwork(): Boolean {
        return status == ErrorCode.NO_NETWORK.status
    }

    companion object {
        /**
         * Copies an error with a new message.
         *
         * @param c existing AppError
         * @param msg new error message
         * @return [AppError] with replaced message
         */
        @JvmStatic
        fun copyWithMessage(c: AppError, msg: String): AppError {
            // url is private but readable from the companion because it sits inside the class.
            return AppError(
                c.status, c.code, msg, c.errorCode,
                c.sentBy, c.sentTo, c.url, c.identityToken, c.loginUrl, c.encryptedSessionJwt
            )
        }
    }

    /**
     * Field-by-field equality including the private url, so two errors differing only in message
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppError) return false

        if (status != other.status) return false
        if (code != other.code) return false
        if (msg != other.msg) return false
        if (errorCode != other.errorCode) return false
        if (sentBy != other.sentBy) return false
        if (sentTo != other.sentTo) return false
        if (url != other.url) return false
        if (identityToken != other.identityToken) return false
        if (loginUrl != other.loginUrl) return false
        if (encryptedSessionJwt != other.encryptedSessionJwt) return false

        return true
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31 and counts nulls as 0,
     * matching the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + code
        result = 31 * result + msg.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + (sentBy?.hashCode() ?: 0)
        result = 31 * result + (sentTo?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (identityToken?.hashCode() ?: 0)
        result = 31 * result + (loginUrl?.hashCode() ?: 0)
        result = 31 * result + (encryptedSessionJwt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field under the label "Error(", token and session values included.
        return ("Error(" + "status=" + this.status) + ", " + "code=" + this.code + ", " + "msg=" + this.msg + ", " + "errorCode=" + this.errorCode + ", " + "sentBy=" + this.sentBy + ", " + "sentTo=" + this.sentTo + ", " + "url=" + this.url + ", " + "identityToken=" + this.identityToken + ", " + "loginUrl=" + this.loginUrl + ", " + "encryptedSessionJwt=" + this.encryptedSessionJwt + ")"
    }

}
