/*
 * Payload-free NavigationEvent singleton, told apart only by its own type.
 */
package alnolia.client.minenex.com.registration.presentation.events

object PrivacyPolicyNavigationEvent : NavigationEvent()
