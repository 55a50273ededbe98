/*
 * Specialises the shared domain wrapper so that its error type is fixed to RegistrationErrorType,
 * with data and error both defaulting to null.
 */
package alnolia.client.minenex.com.registration.domain.model.base

import alnolia.client.minenex.com.base.domain.model.DomainTypeData
import alnolia.client.minenex.com.base.domain.model.ErrorTypeDomainData
import alnolia.client.minenex.com.registration.presentation.model.RegistrationErrorType

class RegistrationDomainData<T>(data: T? = null, errorTypeDomainData: ErrorTypeDomainData<RegistrationErrorType>? = null) : DomainTypeData<T, RegistrationErrorType>(data, errorTypeDomainData)
