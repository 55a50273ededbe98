/*
 * Data-free event object sharing one set of inherited flags.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewChooseAccountNavigationEvent : NavigationEvent()
