/*
 * Turns a base Error into a registration error that carries the server message and a screen-level
 * error type. The type comes from the code that ErrorCode.getErrorCode pulls out of the Error, and
 * any code not listed becomes UNKNOWN. A second method builds an address-not-found error from a
 * string resource, which is why the mapper holds a Context.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper

import android.content.Context

import javax.inject.Inject

import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.base.domain.model.Error
import alnolia.client.minenex.com.base.domain.model.ErrorTypeDomainData
import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationErrorDomainData
import alnolia.client.minenex.com.registration.presentation.model.RegistrationErrorType

class ErrorResponseMapper @Inject constructor(
    private val context: Context
) : Mapper<Error, ErrorTypeDomainData<RegistrationErrorType>> {

    override fun map(dto: Error): ErrorTypeDomainData<RegistrationErrorType> {
        val errorCode = ErrorCode.getErrorCode(dto)
        return RegistrationErrorDomainData(
            message = dto.msg,
            type = when (errorCode) {
                ErrorCode.SERVER_DOWN -> RegistrationErrorType.SERVER_DOWN
                // NOT_ALLOWED_TO_REGISTER and COLLECTOR_CANNOT_BE_VALIDATED both give
                // INVALID_CARD_NUMBER, so the type alone cannot tell which code the server sent.
                ErrorCode.NOT_ALLOWED_TO_REGISTER -> RegistrationErrorType.INVALID_CARD_NUMBER
                ErrorCode.ALREADY_REGISTERED_EMAIL -> RegistrationErrorType.EMAIL_ALREADY_USED
                ErrorCode.ALREADY_REGISTERED_CARD -> RegistrationErrorType.CARD_ALREADY_REGISTERED
                ErrorCode.PERSONAL_DATA_INCORRECT -> RegistrationErrorType.ANALOG_CANNOT_VERIFY
                // An expired ready token is shown as a pending account, not as an expired session;
                // only SIGN_UP_TOKEN_EXPIRED gives SESSION_EXPIRED.
                ErrorCode.READY_TOKEN_EXPIRED -> RegistrationErrorType.ACCOUNT_PENDING
                ErrorCode.COLLECTOR_CANNOT_BE_VALIDATED -> RegistrationErrorType.INVALID_CARD_NUMBER
                ErrorCode.SIGN_UP_TOKEN_EXPIRED -> RegistrationErrorType.SESSION_EXPIRED
                else -> RegistrationErrorType.UNKNOWN
            }
        )
    }

    /**
     * Takes no Error: the message is a localized string read through the injected Context and the
     * type is UNKNOWN, so handling by type cannot tell it apart from unlisted server codes.
     */
    fun mapAddressError(): ErrorTypeDomainData<RegistrationErrorType> =
        RegistrationErrorDomainData(
            context.getString(R.string.registration_validation_address_not_found),
            RegistrationErrorType.UNKNOWN
        )
}
