/*
 * Wraps either a result of type T or an error typed by NewRegistrationErrorType. Both default to
 * null and are passed straight to DomainTypeData.
 */
package alnolia.client.minenex.com.registration.domain.model.base.identity

import alnolia.client.minenex.com.base.domain.model.DomainTypeData
import alnolia.client.minenex.com.base.domain.model.ErrorTypeDomainData
import alnolia.client.minenex.com.registration.presentation.model.NewRegistrationErrorType

class NewRegistrationDomainData<T>(data: T? = null, error: ErrorTypeDomainData<NewRegistrationErrorType>? = null) :
    DomainTypeData<T, NewRegistrationErrorType>(
        data, error
    )
