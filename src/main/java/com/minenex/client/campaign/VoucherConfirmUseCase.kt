/*
 * Fetches the confirmed voucher details, and a voucher's expiry date for an order, for an owner
 * from MarketingEventRepository.
 */
package com.minenex.client.campaign

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.feedback.VoucherConfirmedDetailsDomainData
import com.minenex.client.feedback.VoucherExpiryDateDomainData
import alnolia.client.minenex.com.campaign.data.repository.MarketingEventRepository

class VoucherConfirmUseCase(private val repository: MarketingEventRepository) : SubscriptionTracker<VoucherConfirmedDetailsDomainData?>() {

    suspend fun getVoucherConfirmedDetails(owner: String): Unsubscribable.ApiResponse<VoucherConfirmedDetailsDomainData> {
        val response = repository.getVoucherConfirmedDetails(owner)
        // Copies the repository's data and error into a new ApiResponse instead of returning the
        // repository object itself.
        return Unsubscribable.ApiResponse(response.data, response.error)
    }

    suspend fun getVoucherExpiryDate(owner: String, orderId: String): Unsubscribable.ApiResponse<VoucherExpiryDateDomainData> {
        val response = repository.getVoucherExpiryDate(owner, orderId)
        // Uses the same copy as above; the lookup also passes orderId to select the voucher whose
        // expiry date is returned.
        return Unsubscribable.ApiResponse(response.data, response.error)
    }

}
