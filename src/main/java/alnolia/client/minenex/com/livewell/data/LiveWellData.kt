/*
 * Marker interface with no members of its own, implemented by LiveWellRepository.
 */
package alnolia.client.minenex.com.livewell.data

interface LiveWellData
