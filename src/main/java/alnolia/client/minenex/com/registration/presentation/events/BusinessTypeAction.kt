package alnolia.client.minenex.com.registration.presentation.events

import alnolia.client.minenex.com.registration.domain.model.BusinessType

/**
 * Wraps the selected BusinessType in a UiAction with generated equals, hashCode and copy.
 */
data class BusinessTypeAction(val selectedType: BusinessType): UiAction()
