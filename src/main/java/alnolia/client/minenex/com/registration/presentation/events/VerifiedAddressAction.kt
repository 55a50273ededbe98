/*
 * Pairs one AddressDomainData with a runsBusiness flag as a single UiAction, compared by value.
 */
package alnolia.client.minenex.com.registration.presentation.events

import alnolia.client.minenex.com.registration.domain.model.AddressDomainData

data class VerifiedAddressAction(
    val verifiedAddress: AddressDomainData,
    val runsBusiness: Boolean
) : UiAction()
