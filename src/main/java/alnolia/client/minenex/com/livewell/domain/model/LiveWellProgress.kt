/*
 * Value type wrapping a single string, with data-class equality and copy.
 */
package alnolia.client.minenex.com.livewell.domain.model

data class LiveWellProgress(val someData: String)
