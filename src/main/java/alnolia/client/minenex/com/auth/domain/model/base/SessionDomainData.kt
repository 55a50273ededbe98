/*
 * Session result holding optional data of type T and a SessionErrorDomainData error, both
 * defaulting to null.
 */
package alnolia.client.minenex.com.auth.domain.model.base

import alnolia.client.minenex.com.base.domain.model.DomainData

class SessionDomainData<T>(data: T? = null, error: SessionErrorDomainData? = null) :
    DomainData<T, SessionErrorDomainData>(data, error)
