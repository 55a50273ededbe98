/*
 * Holds no data; as a singleton, it shares its inherited flag values with every use.
 */
package alnolia.client.minenex.com.registration.presentation.events

object DoneNavigationEvent : NavigationEvent()
