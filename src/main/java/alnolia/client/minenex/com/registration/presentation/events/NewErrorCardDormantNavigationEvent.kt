/*
 * A data-free singleton whose mutable flags outlive any one dispatch.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewErrorCardDormantNavigationEvent : NavigationEvent()
