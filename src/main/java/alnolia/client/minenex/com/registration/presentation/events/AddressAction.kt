/*
 * Carries a postcode and a property number or name together as one UiAction value.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class AddressAction(val postcode: String, val propertyNumberOrName: String) : UiAction()
