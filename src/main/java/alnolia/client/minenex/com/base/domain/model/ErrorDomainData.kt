/*
 * Contract for an error that may carry a nullable message.
 */
package alnolia.client.minenex.com.base.domain.model

interface ErrorDomainData {
    val message: String?
}
