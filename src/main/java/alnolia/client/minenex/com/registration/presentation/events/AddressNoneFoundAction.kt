package alnolia.client.minenex.com.registration.presentation.events

/**
 * A UiAction singleton with no fields, so every occurrence is the same object.
 */
object AddressNoneFoundAction : UiAction()
