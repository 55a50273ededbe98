/*
 * Adds an enum category and an unknown flag to an error.
 */
package alnolia.client.minenex.com.base.domain.model

interface ErrorTypeDomainData<E: Enum<E>> : ErrorDomainData {
    val errorType: E
    val isUnknown: Boolean
}
