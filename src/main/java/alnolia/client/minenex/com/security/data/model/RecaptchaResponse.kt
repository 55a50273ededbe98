/*
 * Carries a verification reply that Gson deserializes; every field except success may be null, and
 * error codes come from the hyphenated "error-codes" key.
 */
package alnolia.client.minenex.com.security.data.model

import com.google.gson.annotations.SerializedName

internal data class RecaptchaResponse(
    val success: Boolean,
    val challenge_ts: String?,
    val apk_package_name: String?,
    @SerializedName("error-codes")
    val errorCodes: List<String>?
)
