package alnolia.client.minenex.com.registration.presentation.events

/**
 * Carries a runsBusiness Boolean, so only two unequal values of this UiAction exist.
 */
data class ChooseAccountAction(val runsBusiness: Boolean): UiAction()
