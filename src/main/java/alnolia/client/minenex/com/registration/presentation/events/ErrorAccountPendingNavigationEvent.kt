/*
 * A payload-free singleton, so any change to its animate or back-stack flags stays for later
 * dispatches.
 */
package alnolia.client.minenex.com.registration.presentation.events

object ErrorAccountPendingNavigationEvent : NavigationEvent()
