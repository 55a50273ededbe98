package alnolia.client.minenex.com.registration.presentation.events

/**
 * A field-less UiAction singleton, so no data travels with it when sent.
 */
object CardInputScanAction : UiAction()
