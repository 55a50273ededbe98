/*
 * A payload-free object sharing its mutable flags across every dispatch.
 */
package alnolia.client.minenex.com.registration.presentation.events

object WelcomeNavigationEvent : NavigationEvent()
