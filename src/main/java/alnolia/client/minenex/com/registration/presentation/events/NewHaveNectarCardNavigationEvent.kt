/*
 * Single shared instance with both inherited flags starting true.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewHaveNectarCardNavigationEvent : NavigationEvent()
