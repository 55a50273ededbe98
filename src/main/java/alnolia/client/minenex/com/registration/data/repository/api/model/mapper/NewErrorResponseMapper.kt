/*
 * Turns an AppError into an AuthError that keeps the error's message and pairs it with a
 * CardStatus picked from the error code; a second method builds an address-not-found AuthError
 * from a string resource using the held Context.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.auth5.AuthError
import com.minenex.client.card2.CardStatus
import com.minenex.client.error.AppError

class NewErrorResponseMapper(private val context: Context) {

    fun map(dto: AppError): AuthError<CardStatus> {
        // Codes are matched exactly against the companion constants; any other code falls through
        // to UNKNOWN.
        val cardStatus = when (dto.errorCode) {
            ERROR_CODE_CARD_BLOCKED -> CardStatus.CARD_BLOCKED
            ERROR_CODE_CARD_DORMANT -> CardStatus.CARD_DORMANT
            ERROR_CODE_VERIFY_ANALOG -> CardStatus.ANALOG_CANNOT_VERIFY
            else -> CardStatus.UNKNOWN
        }
        return AuthError(dto.msg, cardStatus)
    }

    /**
     * Unlike map, this takes no AppError: the message is read from resources on every call and the
     * status is always UNKNOWN.
     */
    fun mapAddressError(): AuthError<CardStatus> = AuthError(context.getString(R.string.registration_validation_address_not_found), CardStatus.UNKNOWN)

    companion object {
        const val ERROR_CODE_CARD_BLOCKED = "DN10"
        const val ERROR_CODE_CARD_DORMANT = "DN59"
        const val ERROR_CODE_VERIFY_ANALOG = "DN22"
    }
}
