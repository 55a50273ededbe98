/*
 * Pairs optional data with an optional error, whose message defaults to empty.
 */
package alnolia.client.minenex.com.base.domain.model

abstract class DomainData<T, R: ErrorDomainData>(val data: T?, val error: R?) {

    fun getErrorMessage(): String {
        return error?.message.orEmpty()
    }
}
