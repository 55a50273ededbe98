/*
 * Session error carrying a message plus the two-factor method and destination, both empty by
 * default.
 */
package alnolia.client.minenex.com.auth.domain.model.base

import alnolia.client.minenex.com.base.domain.model.ErrorDomainData

class SessionErrorDomainData(
    override val message: String,
    val twoFaMethod: String = "",
    val twoFaSentTo: String = ""
) : ErrorDomainData
