/*
 * Backs the account screen by running address, linked-partner, online-advertising and app-rating
 * calls on viewModelScope and publishing each outcome through LiveData. Most methods create a
 * fresh MutableLiveData per call, return it at once and fill it when the coroutine completes.
 * getLinkedPartners and getOnlineAdvertisingPreference reuse shared fields instead, so repeated
 * calls feed the same observed stream. changeOnlineAdvertisingPreference writes to that same
 * preference stream, so its observers also see save outcomes.
 */
package alnolia.client.minenex.com.account.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.minenex.client.address.Address
import com.minenex.client.address.AddressDetail
import com.minenex.client.event.Event
import com.minenex.client.rateapp.RateAppRulesUseCase
import com.minenex.client.rateapp.RateAppUseCase
import com.minenex.client.resource.Resource.ApiResult
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerOverviewDomain
import alnolia.client.minenex.com.account.domain.usecase.AccountUseCase
import alnolia.client.minenex.com.account.domain.usecase.AddressUseCase
import alnolia.client.minenex.com.account.domain.usecase.OnlineAdvertisingUseCase
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class AccountViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val accountUseCase: AccountUseCase,
    private val addressUseCase: AddressUseCase,
    private val rateAppRulesUseCase: RateAppRulesUseCase,
    private val rateAppUseCase: RateAppUseCase,
    private val onlineAdUseCase: OnlineAdvertisingUseCase
) : BaseViewModel(accountUseCase, addressUseCase) {

    /**
     * Overwritten by every findAddress call, with null when the lookup returns no data.
     */
    var addressDetail: AddressDetail? = null

    /**
     * Written by both getOnlineAdvertisingPreference and changeOnlineAdvertisingPreference.
     */
    private val onlineAdvertisingPreference = MutableLiveData<Event<ApiResult<Boolean>>>()
    private val linkedPartners = MutableLiveData<ApiResult<LinkedPartnerOverviewDomain>>()

    // Restored once from the saved state, then kept in memory
    private var selectedPartnerValue: LinkedPartnerDomain? = savedStateHandle.get("SELECTED_PARTNER")

    /**
     * Reading before any set, with nothing in the saved state, throws a NullPointerException
     * through the !!. The setter updates both the in-memory value and the saved state, so the
     * value can be restored after recreation.
     */
    var selectedPartner: LinkedPartnerDomain
        get() = selectedPartnerValue!!
        set(linkedPartner) {
            selectedPartnerValue = linkedPartner
            savedStateHandle["SELECTED_PARTNER"] = linkedPartner
        }
    fun changeOnlineAdvertisingPreference(enabled: Boolean) {
        viewModelScope.launch {
            val dataUpdated = onlineAdUseCase.saveOnlineAdvertising(enabled)
            // On failure the previous preference is reported back
            val isEnabled = if (dataUpdated.error == null) enabled else !enabled

            // For example, saving true with an error publishes ApiResult(false, error).
            onlineAdvertisingPreference.value = Event(ApiResult(isEnabled, dataUpdated.error))
        }
    }

    /**
     * The returned LiveData stays empty until the lookup finishes, and addressDetail is set just
     * before observers are notified.
     */
    fun findAddress(building: String, postCode: String): LiveData<ApiResult<AddressDetail>> {
        val result = MutableLiveData<ApiResult<AddressDetail>>()
        viewModelScope.launch {
            val addressResult = addressUseCase.findAddress(building, postCode)
            addressDetail = addressResult.data
            result.value = addressResult
        }
        return result
    }

    fun getAddress(forceRefresh: Boolean): LiveData<ApiResult<Address>> {
        val address = MutableLiveData<ApiResult<Address>>()
        viewModelScope.launch {
            val result = addressUseCase.getAddress(forceRefresh)
            address.value = result
        }
        return address

    }

    /**
     * Each call starts a new fetch, but results land on the same LiveData, so earlier observers
     * receive them too.
     */
    fun getLinkedPartners(): LiveData<ApiResult<LinkedPartnerOverviewDomain>> {
        viewModelScope.launch {
            val result = accountUseCase.getLinkedPartners()
            linkedPartners.value = ApiResult(result.data, result.error)
        }

        return linkedPartners
    }

    fun getOnlineAdvertisingPreference(): LiveData<Event<ApiResult<Boolean>>> {
        viewModelScope.launch {
            val result = onlineAdUseCase.getOnlineAdvertising()
            onlineAdvertisingPreference.value = Event(result)
        }

        return onlineAdvertisingPreference
    }

    /**
     * Success carries no payload, so observers should check the error rather than the data.
     */
    fun setAddress(selectedAddress: Address): LiveData<ApiResult<Void?>> {
        val addressStatus = MutableLiveData<ApiResult<Void?>>()
        viewModelScope.launch {
            val result = addressUseCase.setAddress(selectedAddress)
            addressStatus.value = result
        }
        return addressStatus
    }

    fun submitFeedback(comment: String, category: String): LiveData<ApiResult<Boolean>> {
        val result = MutableLiveData<ApiResult<Boolean>>()
        viewModelScope.launch {
            val feedbackResponse = rateAppUseCase.submitFeedback(comment, category)
            // Any non-null data, whatever its value, is reported as true. Otherwise only the error
            // is passed on, with null data.
            feedbackResponse.data?.let {
                result.value = ApiResult(true, null)
            } ?: let {
                result.value = ApiResult(null, feedbackResponse.error)
            }
        }
        return result
    }

    fun submitRating(rating: Int): LiveData<Boolean> {
        // The rating trigger is evaluated immediately, before the rating is sent, so it runs even
        // if the submission later fails.
        rateAppRulesUseCase.evaluate(RateAppRulesUseCase.Trigger.GIVE_RATING)
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val ratingResponse = rateAppUseCase.submitRating(rating)
            // The result is true only when the response data is non-null, and any error details
            // are dropped.
            ratingResponse.data?.let {
                result.value = true
            } ?: let {
                result.value = false
            }
        }
        return result
    }

}
