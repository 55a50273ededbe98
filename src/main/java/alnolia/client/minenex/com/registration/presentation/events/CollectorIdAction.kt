package alnolia.client.minenex.com.registration.presentation.events

/**
 * Holds a collectorId string as a UiAction, and its format is not checked here.
 */
data class CollectorIdAction(val collectorId: String): UiAction()
