package com.minenex.client.badge

import com.minenex.client.network.ApiResult

/** Hands each received result over to the activity. */
internal class ItemClickHandler(private val activity: CampaignOptInActivity) : (ApiResult.ApiResponse<*>) -> Unit {
    /**
     * Forwards every response unfiltered, whatever its payload type.
     */
    override fun invoke(response: ApiResult.ApiResponse<*>) {
        activity.handleDataResult(response)
    }
}
