/*
 * Singleton event that NavigationEventMapper maps to ForgottenPasswordCallUsFragment, keeping the
 * default flags.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event

object CallUsNavigationEvent : NavigationEvent()
