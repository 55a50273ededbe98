/*
 * Singleton event that NavigationEventMapper maps to ForgottenPasswordCheckYourEmailFragment,
 * keeping the default flags.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event

object CheckYourEmailNavigationEvent : NavigationEvent()
