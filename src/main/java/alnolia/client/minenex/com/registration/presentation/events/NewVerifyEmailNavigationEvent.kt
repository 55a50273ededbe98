/*
 * A data-free singleton whose inherited flags start as true.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewVerifyEmailNavigationEvent : NavigationEvent()
