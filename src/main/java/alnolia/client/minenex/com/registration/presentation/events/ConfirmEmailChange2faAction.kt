/*
 * A UiAction carrying a list of AddressDomainData, which data-class equality compares element by
 * element.
 */
package alnolia.client.minenex.com.registration.presentation.events

import alnolia.client.minenex.com.registration.domain.model.AddressDomainData

data class ConfirmEmailChange2faAction(
    val addresses: List<AddressDomainData>
) : UiAction()
