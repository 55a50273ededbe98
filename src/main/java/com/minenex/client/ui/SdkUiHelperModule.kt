package com.minenex.client.ui

import com.minenex.client.reward.Reward2FADetails
import alnolia.client.minenex.com.reward.data.repository.api.model.Rewards2FAPasswordResponse

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class SdkUiHelper {
    /**
     * Missing fields become 0 and empty strings.
     */
    fun toResendInfo(response: Rewards2FAPasswordResponse): Reward2FADetails =
        Reward2FADetails(
            response.codeResendCount ?: 0,
            response.sentBy ?: "",
            response.sentTo ?: ""
        )
}
