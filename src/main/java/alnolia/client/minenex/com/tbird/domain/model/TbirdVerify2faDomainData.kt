/*
 * Immutable domain value holding a single URL string, with data-class equality and copy.
 */
package alnolia.client.minenex.com.tbird.domain.model

data class TbirdVerify2faDomainData (
   val url : String
)
