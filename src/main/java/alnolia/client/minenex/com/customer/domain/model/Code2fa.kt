/*
 * Holds where a two-factor code goes, as the sendTo string.
 */
package alnolia.client.minenex.com.customer.domain.model

data class Code2fa(val sendTo: String)
