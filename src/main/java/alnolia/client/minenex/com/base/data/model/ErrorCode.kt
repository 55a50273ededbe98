/*
 * Maps a status and application code pair onto a named error. getErrorCode checks the entries in
 * declaration order and returns the first one whose status and code both equal those of an
 * AppError. Each pair must therefore stay distinct, and currently each one is.
 */
package alnolia.client.minenex.com.base.data.model

import com.minenex.client.error.AppError

enum class ErrorCode(val status: Int, val code: Int) {

    COLLECTOR_CANNOT_BE_VALIDATED(400, 10),
    NOT_ALLOWED_TO_REGISTER(400, 11),
    TWO_FACTOR_AUTH_LIMIT_REACHED(400, 20),
    TWO_FACTOR_INCORRECT_CODE(400, 21),
    PERSONAL_DATA_INCORRECT(400, 22),
    INCORRECT_CREDENTIALS(400, 23),
    SIGN_UP_TOKEN_EXPIRED(400, 30),
    READY_TOKEN_EXPIRED(400, 31),
    INVALID_EMAIL(400, 40),
    INVALID_MOBILE_NUMBER(400, 41),
    INVALID_DATE_OF_BIRTH(400, 42),
    EMAIL_NOT_PROVIDED(400, 43),
    PASSWORD_EMPTY(400, 44),
    INVALID_PASSWORD_CONTAINS_PERSONAL_DETAILS(400, 45),
    INVALID_PASSWORD_STRENGTH(400, 46),
    ALREADY_REGISTERED_EMAIL(400, 47),
    ALREADY_REGISTERED_CARD(400, 48),
    IDENTITY_SESSION_UPDATE(400, 57),
    EMAIL_ALREADY_IN_OLD_NECTAR(400, 145),
    OLD_NECTAR_ACCOUNT_INACTIVE(400, 117),
    USER_NAME_PASSWORD_OR_NECTAR_INCORRECT(400, 24),
    REPLACEMENT_CARD_ALREADY_SENT(400, 50),
    PASSWORD_EXPIRED(400, 6091),
    REDEMPTION_2FA_REQUEST(400, 141),
    REDEMPTION_NOT_ENOUGH_VOUCHERS(400, 169),
    LOG_OUT_ERROR(401, 0),
    CONTACT_US_ERROR(402, 0),
    OLD_NECTAR_ACCOUNT_LOCKED(403, 0),
    SERVER_DOWN(500, 0),
    UNKNOWN(400, 0),
    SLL_ERROR(400, 1000), // CODE_SSL_ERROR
    NO_NETWORK(0, 0);

    companion object {

        /**
         * Linear scan, e.g. status 400 with code 21 yields TWO_FACTOR_INCORRECT_CODE, while status
         * 401 with code 5 matches nothing.
         */
        fun getErrorCode(e: AppError): ErrorCode {
            for (errorCode in ErrorCode.values()) {
                if (errorCode.status == e.status && errorCode.code == e.code) {
                    return errorCode
                }
            }
            // Unmatched pairs fall back here, which is the same result an exact 400/0 match gives.
            return UNKNOWN
        }


        /**
         * Same value as the code carried by SLL_ERROR.
         */
        const val CODE_SSL_ERROR = 1000
        const val CODE_ZERO_POINT_ALREADY_REDEEMED_ERROR = 1001
    }
}
