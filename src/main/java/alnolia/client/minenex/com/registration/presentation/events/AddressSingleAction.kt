package alnolia.client.minenex.com.registration.presentation.events

import alnolia.client.minenex.com.registration.domain.model.AddressDomainData

/**
 * Holds exactly one AddressDomainData value, and the data class compares instances by value.
 */
data class AddressSingleAction(val address: AddressDomainData) : UiAction()
