/*
 * Screen state that pairs the request status with How It Works content, which stays null until
 * loaded.
 */
package com.minenex.client.campaignui

import com.minenex.client.display.HowItWorksDisplayData
import com.minenex.client.offer.RequestStatus

data class HowItWorksUiState(
    val requestStatus: RequestStatus,
    val howItWorks: HowItWorksDisplayData?
)
