/*
 * Error holding a message and a NewRegistrationErrorType. isUnknown is computed on each read and
 * is true only for NewRegistrationErrorType.UNKNOWN.
 */
package alnolia.client.minenex.com.registration.domain.model.base.identity

import alnolia.client.minenex.com.base.domain.model.ErrorTypeDomainData
import alnolia.client.minenex.com.registration.presentation.model.NewRegistrationErrorType

class NewRegistrationErrorDomainData<T>(override val message: String, override val errorType: NewRegistrationErrorType) : ErrorTypeDomainData<NewRegistrationErrorType> {
    override val isUnknown: Boolean
        get() = errorType == NewRegistrationErrorType.UNKNOWN
}
