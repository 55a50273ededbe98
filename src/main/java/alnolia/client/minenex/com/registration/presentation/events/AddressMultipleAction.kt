/*
 * Wraps a list of AddressDomainData records, which may be empty, in one UiAction.
 */
package alnolia.client.minenex.com.registration.presentation.events

import alnolia.client.minenex.com.registration.domain.model.AddressDomainData

data class AddressMultipleAction(val addresses: List<AddressDomainData>) : UiAction()
