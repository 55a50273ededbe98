/*
 * Carries, as one UiAction, name and birth-date strings, four separate contact-channel flags, a
 * list of AddressDomainData and a next string; nothing here stops that list from being empty.
 */
package alnolia.client.minenex.com.registration.presentation.events

import alnolia.client.minenex.com.registration.domain.model.AddressDomainData

data class VerifyAnalogueSuccessAction(
    val title: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val contactSms: Boolean,
    val contactEmail: Boolean,
    val contactPhone: Boolean,
    val contactPost: Boolean,
    val addresses: List<AddressDomainData>,
    val next: String
) : UiAction()
