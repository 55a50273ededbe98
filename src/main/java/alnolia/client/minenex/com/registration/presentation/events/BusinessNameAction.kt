package alnolia.client.minenex.com.registration.presentation.events

/**
 * Holds a business name string, and empty or blank text is not rejected here.
 */
data class BusinessNameAction(val businessName: String) : UiAction()
