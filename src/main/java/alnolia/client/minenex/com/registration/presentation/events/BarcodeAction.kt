package alnolia.client.minenex.com.registration.presentation.events

/**
 * Carries one barcode string as a UiAction, and nothing here checks its contents.
 */
data class BarcodeAction(val barcode: String): UiAction()
