/*
 * Customer error holding a message and an isCardAlreadySent flag that defaults to false.
 */
package alnolia.client.minenex.com.customer.domain.model.base

import alnolia.client.minenex.com.base.domain.model.ErrorDomainData

class CustomerErrorDomainData(override val message: String, val isCardAlreadySent: Boolean? = false) : ErrorDomainData
