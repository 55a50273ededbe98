/*
 * Loads voucher details for an event and then confirms the chosen option, exposing both results as
 * LiveData. getVoucherConfirmedDetails runs the two use-case calls one after the other in
 * viewModelScope. It posts the details both to a per-call LiveData it returns and to the shared
 * field read by observeVoucherDetails. The confirmation goes to the field read by
 * observeConfirmation.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.dto.VoucherConfirmationResponse
import com.minenex.client.dto.VoucherDetailsResponse
import com.minenex.client.usecase.VoucherConfirmUseCase
import com.minenex.client.mapper.VoucherDisplayMapper
import com.minenex.client.model.VoucherConfirmation
import com.minenex.client.model.VoucherDetails
import com.minenex.client.resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class VoucherConfirmViewModel @Inject constructor(
    private val voucherConfirmUseCase: VoucherConfirmUseCase,
    private val voucherDisplayMapper: VoucherDisplayMapper
) : ViewModel() {

    /**
     * These shared holders are updated by every getVoucherConfirmedDetails call. Both stay empty
     * until the first call completes.
     */
    private val voucherDetails = MutableLiveData<Resource.ApiResult<VoucherDetails>?>()
    private val confirmationResult = MutableLiveData<Resource.ApiResult<VoucherConfirmation>?>()

    fun getVoucherConfirmedDetails(eventId: String, optionsId: String): LiveData<Resource.ApiResult<VoucherDetails>?> {
        // This local holder is returned to the caller and shadows the field of the same name,
        // hence the qualified reference below.
        val voucherDetails = MutableLiveData<Resource.ApiResult<VoucherDetails>?>()

        viewModelScope.launch {
            // Details are fetched before confirming. Nothing here checks this status, so the
            // confirm request is sent whatever it is.
            val response = voucherConfirmUseCase.getVoucherDetails(eventId)
            val details = (response.data as VoucherDetailsResponse?)?.let {
                voucherDisplayMapper.toVoucherDetails(it)
            }
            val confirmResponse = voucherConfirmUseCase.confirmVoucher(eventId, optionsId)
            // A null payload yields null confirmation data, while the status is still posted.
            val confirmDetails = (confirmResponse.data as VoucherConfirmationResponse?)?.let {
                voucherDisplayMapper.toVoucherConfirmation(it)
            }
            // The confirmation is posted first, then the same details result goes to both the
            // shared and the per-call holder.
            confirmationResult.postValue(Resource.ApiResult(confirmDetails, confirmResponse.status))
            this@VoucherConfirmViewModel.voucherDetails.postValue(Resource.ApiResult(details, response.status))
            voucherDetails.postValue(Resource.ApiResult(details, response.status))
        }

        return voucherDetails
    }

    fun observeVoucherDetails(): LiveData<Resource.ApiResult<VoucherDetails>?> {
        return voucherDetails
    }

    fun observeConfirmation(): LiveData<Resource.ApiResult<VoucherConfirmation>?> {
        return confirmationResult
    }
}
