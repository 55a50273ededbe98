/*
 * Carries a registration error message and type, and counts the error as unknown exactly when its
 * type is RegistrationErrorType.UNKNOWN.
 */
package alnolia.client.minenex.com.registration.domain.model.base

import alnolia.client.minenex.com.base.domain.model.ErrorTypeDomainData
import alnolia.client.minenex.com.registration.presentation.model.RegistrationErrorType

class RegistrationErrorDomainData(
        override val message: String,
        override val errorType: RegistrationErrorType
) : ErrorTypeDomainData<RegistrationErrorType> {
    override val isUnknown: Boolean get() = errorType == RegistrationErrorType.UNKNOWN
}
