package com.minenex.client.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.base.BaseViewModel
import com.minenex.client.error.AppError
import com.minenex.client.model.AddressDomainData
import com.minenex.client.model.AddressesDomainData
import com.minenex.client.oneshot.OneShot
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import com.minenex.client.rateapp.RateAppViewModel
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerOverviewDomain
import alnolia.client.minenex.com.account.domain.usecase.AccountUseCase
import alnolia.client.minenex.com.account.domain.usecase.AddressUseCase
import alnolia.client.minenex.com.account.domain.usecase.OnlineAdvertisingUseCase

class AccountViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val accountUseCase: AccountUseCase,
    private val addressUseCase: AddressUseCase,
    private val appMode: RateAppRuleTriggerUseCase,
    private val rateAppViewModel: RateAppViewModel,
    private val onlineAdvertisingUseCase: OnlineAdvertisingUseCase
) : BaseViewModel(accountUseCase, addressUseCase) {
    private val onlineAdvertisingLiveData = MutableLiveData<OneShot<ApiResponse<Boolean>>>()
    private val linkedPartnersLiveData = MutableLiveData<ApiResponse<LinkedPartnerOverviewDomain>>()
    private var foundAddress: AddressesDomainData? = null

    /**
     * Uses the same key that setSelectedPartner writes.
     */
    private var selectedPartner: LinkedPartnerDomain? =
        savedStateHandle.get<LinkedPartnerDomain>("SELECTED_PARTNER")

    /**
     * Throws if no partner has been set or restored.
     */
    fun getSelectedPartner(): LinkedPartnerDomain {
        return selectedPartner!!
    }

    fun setSelectedPartner(linkedPartner: LinkedPartnerDomain) {
        selectedPartner = linkedPartner
        savedStateHandle.set("SELECTED_PARTNER", linkedPartner)
    }

    /**
     * Every call starts a new fetch but returns the same shared holder, so all observers get each
     * result.
     */
    fun getLinkedPartners(): MutableLiveData<ApiResponse<LinkedPartnerOverviewDomain>> {
        viewModelScope.launch {
            val response = accountUseCase.getLinkedPartners()
            linkedPartnersLiveData.postValue(ApiResponse(response.data, response.error))
        }
        return linkedPartnersLiveData
    }

    /**
     * Unlike the partner list, each call gets its own holder.
     */
    fun getAddress(reload: Boolean): MutableLiveData<ApiResponse<AddressDomainData>> {
        val addressLiveData = MutableLiveData<ApiResponse<AddressDomainData>>()
        viewModelScope.launch {
            addressLiveData.postValue(addressUseCase.getAddress(reload))
        }
        return addressLiveData
    }

    fun setAddress(addressDomainData: AddressDomainData): MutableLiveData<ApiResponse<Void>> {
        val setAddressLiveData = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch {
            setAddressLiveData.postValue(addressUseCase.setAddress(addressDomainData))
        }
        return setAddressLiveData
    }

    fun findAddress(
        postCode: String,
        houseNumber: String
    ): MutableLiveData<ApiResponse<AddressesDomainData>> {
        val findAddressLiveData = MutableLiveData<ApiResponse<AddressesDomainData>>()
        viewModelScope.launch {
            val addressDomainDataApiResponse = addressUseCase.findAddress(postCode, houseNumber)
            // Stored before emitting, so getFoundAddress already holds it when the result is
            // published. A response without data clears it to null.
            setFoundAddress(addressDomainDataApiResponse.data)
            findAddressLiveData.postValue(addressDomainDataApiResponse)
        }
        return findAddressLiveData
    }

    /** Verifies the customer's e-mail address with the code from the e-mail's link. */
    fun verifyEmail(code: String): MutableLiveData<ApiResponse<ResponseBody>> {
        val verifyEmailLiveData = MutableLiveData<ApiResponse<ResponseBody>>()
        viewModelScope.launch {
            verifyEmailLiveData.postValue(accountUseCase.verifyEmail(code))
        }
        return verifyEmailLiveData
    }

    fun submitRating(rating: Int): MutableLiveData<Boolean> {
        // The mode is set before the post starts, whether or not the post succeeds.
        appMode.execute(RateAppRuleTriggerUseCase.Action.GIVE_RATING)
        val returnData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Success means only that the rating response carried data; its error is not inspected.
            val response = rateAppViewModel.postRating(rating)
            returnData.postValue(response.data != null)
        }
        return returnData
    }

    fun submitFeedback(
        comment: String,
        category: String
    ): MutableLiveData<ApiResponse<Boolean>> {
        val returnData = MutableLiveData<ApiResponse<Boolean>>()
        viewModelScope.launch {
            val response =rateAppViewModel.postFeedback(comment, category)
            // The error is passed on only when there is no data. Success always reports true.
            returnData.postValue(if (response.data != null) {
                ApiResponse<Boolean>(true, null)
            } else {
                ApiResponse<Boolean>(null, response.error?.let { AppError(it.status, it.code, it.msg) })
            })
        }
        return returnData
    }

    /**
     * Shares its holder with changeOnlineAdvertisingPreference, so observers here also receive
     * save results.
     */
    fun getOnlineAdvertisingPreference(): MutableLiveData<OneShot<ApiResponse<Boolean>>> {
        viewModelScope.launch {
            val response = onlineAdvertisingUseCase.getOnlineAdvertising()
            onlineAdvertisingLiveData.postValue(OneShot<ApiResponse<Boolean>>(response))
        }
        return onlineAdvertisingLiveData
    }

    fun changeOnlineAdvertisingPreference(newValue: Boolean) {
        viewModelScope.launch {
            val response = onlineAdvertisingUseCase.saveOnlineAdvertising(newValue)
            // A failed save reports the previous preference
            val successValue = if (response.error != null) !newValue else newValue
            onlineAdvertisingLiveData.postValue(OneShot<ApiResponse<Boolean>>(ApiResponse<Boolean>(successValue, response.error)))
        }
    }

    fun setFoundAddress(foundAddress: AddressesDomainData?) {
        this.foundAddress = foundAddress
    }

    fun getFoundAddress(): AddressesDomainData? {
        return this.foundAddress
    }
}
