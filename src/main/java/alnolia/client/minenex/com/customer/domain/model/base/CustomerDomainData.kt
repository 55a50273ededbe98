/*
 * Result wrapper that hands an optional value and an optional CustomerErrorDomainData to
 * DomainData.
 */
package alnolia.client.minenex.com.customer.domain.model.base

import alnolia.client.minenex.com.base.domain.model.DomainData

class CustomerDomainData<T>(data: T? = null, error: CustomerErrorDomainData? = null) : DomainData<T, CustomerErrorDomainData>(data, error)
