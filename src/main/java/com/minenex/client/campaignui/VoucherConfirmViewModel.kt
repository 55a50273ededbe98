/*
 * Loads voucher confirmation details and the voucher expiry date for an event. Each result is
 * exposed through its own long-lived LiveData, reached via getVoucherDetails and
 * getConfirmedVoucher. getVoucherConfirmedDetails runs both repository calls one after the other
 * in one coroutine. It posts the expiry result first, then the details. Each post carries its own
 * error, so one result can fail while the other succeeds.
 */
package com.minenex.client.campaignui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.campaign.VoucherConfirmUseCase
import com.minenex.client.challenge.ChallengeGroup
import com.minenex.client.display.VoucherConfirmDetailDisplayData
import com.minenex.client.display.VoucherExpiryDateDisplayData
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.ui.CtaDisplayData
import kotlinx.coroutines.launch

class VoucherConfirmViewModel(private val repository: VoucherConfirmUseCase,
                              private val mapper: ChallengeGroup
): ViewModel() {

    /**
     *  API Call -  FetchConfirmVoucherdata
     */
    private val voucherDetails = MutableLiveData<ApiResponse<VoucherConfirmDetailDisplayData>>()

    /**
     * Returns the same mutable instance on every call, so observers can attach before the fetch
     * starts.
     */
    fun getVoucherDetails() = voucherDetails
    fun getVoucherConfirmedDetails(
        eventId: String,
        redemptionCode: String
    ) {
        // The coroutine runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            val response = repository.getVoucherConfirmedDetails(eventId)

            // This stays null when response.data is null, and the error goes out with the post
            // below.
            val detailResponse=response.data?.let {
                VoucherConfirmDetailDisplayData(
                    image = it.imageUrl,
                    title = it.title,
                    secondTitle = it.secondTitle,
                    expiryLabel = it.expiryText,
                    imageAltText = it.imageAltText,
                    description = it.description.map { desc ->
                        VoucherConfirmDetailDisplayData.Description(
                            desc.title,
                            desc.bullets
                        )
                    },
                    ctas = it.ctas.map { cta ->
                        CtaDisplayData(
                            cta.title,
                            cta.url,
                            cta.type
                        )
                    }
                )
            }
            // The expiry call starts only after the details call returns, and it runs even if the
            // details call failed.
            val voucherExpiryResponse = repository.getVoucherExpiryDate(eventId, redemptionCode)
            val finalData = voucherExpiryResponse.data?.let {
                VoucherExpiryDateDisplayData(
                    date = it.expiryDate
                )
            }
            // Observers of the expiry LiveData receive their update before the details observers
            // do.
            confirmedVoucherLiveData.postValue(
                ApiResponse(finalData, voucherExpiryResponse.error)
            )
            voucherDetails.postValue(ApiResponse(detailResponse, response.error))
        }
    }

    /**
     * This is initialised when the ViewModel is constructed, before any fetch can run, even though
     * it is declared below its first use.
     */
    private val confirmedVoucherLiveData = MutableLiveData<ApiResponse<VoucherExpiryDateDisplayData>>()
    /**
     * Exposes the mutable expiry-date LiveData that getVoucherConfirmedDetails posts to.
     */
    fun getConfirmedVoucher() = confirmedVoucherLiveData
}
