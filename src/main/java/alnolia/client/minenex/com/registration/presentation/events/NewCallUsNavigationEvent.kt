/*
 * Data-free object whose mutable flags persist between emissions.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewCallUsNavigationEvent : NavigationEvent()
