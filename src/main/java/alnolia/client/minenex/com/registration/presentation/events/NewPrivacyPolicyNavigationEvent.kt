/*
 * A payload-free singleton compared by identity.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewPrivacyPolicyNavigationEvent : NavigationEvent()
