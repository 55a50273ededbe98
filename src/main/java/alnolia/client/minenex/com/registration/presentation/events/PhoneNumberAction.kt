/*
 * UiAction pairing a phone-number string with one marketing opt-in flag.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class PhoneNumberAction(val phoneNumber: String, val optInToPhoneMarketing: Boolean) : UiAction()
