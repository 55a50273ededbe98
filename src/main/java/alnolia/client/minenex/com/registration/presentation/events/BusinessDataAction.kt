package alnolia.client.minenex.com.registration.presentation.events

import alnolia.client.minenex.com.registration.domain.model.BusinessDomainData

/**
 * Wraps a BusinessDomainData value in a UiAction whose equality compares that value.
 */
data class BusinessDataAction(val data: BusinessDomainData) : UiAction()
