/*
 * Singleton event that NavigationEventMapper maps to ForgottenPasswordCheckYourPhoneFragment,
 * keeping the default flags.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event

object CheckYourPhoneNavigationEvent : NavigationEvent()
