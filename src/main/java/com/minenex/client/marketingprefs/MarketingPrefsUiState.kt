/*
 * UI state for the marketing preferences screen: request status, old and new contact preferences
 * and an optional view resource id.
 */
package com.minenex.client.marketingprefs

import com.minenex.client.offer.RequestStatus
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences

data class MarketingPrefsUiState(
    val requestStatus: RequestStatus,
    val newContactPrefs: ContactPreferences?,
    val oldContactPrefs: ContactPreferences?,
    val optionViewResId: Int?
) {
    /**
     * Computed once at construction; false whenever either side is null, otherwise true only if
     * they are not equal.
     */
    val hasChanged = oldContactPrefs != null && newContactPrefs != null && oldContactPrefs != newContactPrefs
}
