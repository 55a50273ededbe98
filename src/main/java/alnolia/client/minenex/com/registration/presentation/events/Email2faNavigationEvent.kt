/*
 * A field-free singleton NavigationEvent, so every reference is the same instance.
 */
package alnolia.client.minenex.com.registration.presentation.events

object Email2faNavigationEvent : NavigationEvent()
