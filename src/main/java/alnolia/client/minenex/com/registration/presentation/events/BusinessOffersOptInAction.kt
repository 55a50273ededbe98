package alnolia.client.minenex.com.registration.presentation.events

/**
 * Carries a Boolean opt-in flag, so true and false produce unequal actions.
 */
data class BusinessOffersOptInAction(val optIn: Boolean) : UiAction()
