/*
 * Header names SSORepository uses for origin and Hotels session requests.
 */
package alnolia.client.minenex.com.auth.data.repository

internal const val HEADER_ORIGIN = "origin"
internal const val HEADER_PIANO_SESSION_HOTELS = "pianoSessionHotels"
