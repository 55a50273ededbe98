/*
 * Pairs optional data with an optional error categorised by an enum.
 */
package alnolia.client.minenex.com.base.domain.model

abstract class DomainTypeData<T, E: Enum<E>>(val data: T?, val error: ErrorTypeDomainData<E>?)
