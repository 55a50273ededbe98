/*
 * Singleton event that NavigationEventMapper maps to ForgottenPasswordFragment, with animation and
 * back-stack addition both disabled.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event

object LandingNavigationEvent : NavigationEvent(shouldAnimate = false, addToBackStack = false)
