/*
 * Carries the profile fields, four consent flags, marketing type, addresses and next target as one
 * immutable UiAction value.
 */
package alnolia.client.minenex.com.registration.presentation.events

import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.domain.model.EmailMarketingType

/**
 * Data-class equality and copy() cover all fourteen constructor fields, so copy() can change one
 * flag and keep the rest.
 */
data class GetStartedAfterAuthenticationAction(
    val collectorId: String,
    val title: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val email: String,
    val mobilePhoneNumber: String,
    val optedInToSms: Boolean,
    val optedInToEmail: Boolean,
    val optedInToPhone: Boolean,
    val optedInToPost: Boolean,
    val marketingType: EmailMarketingType,
    val addresses: List<AddressDomainData>,
    val next: String
) : UiAction()
