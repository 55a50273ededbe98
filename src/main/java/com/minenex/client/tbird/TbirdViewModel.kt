/*
 * Exposes partner-account linking, JWT and 2FA verification, legal copy, redeem URLs and
 * redemption data to the UI. Each request method starts a use-case call in viewModelScope and
 * returns a new LiveData that receives that call's ApiResponse. refreshAll and postRedemption
 * instead write mapped card lists into one shared redemptions LiveData, which getRedemptions and
 * hasPendingRedemption read. fetchToken stores the JWT data that verify2fa needs, so fetchToken
 * must deliver data before verify2fa can emit anything.
 */
package com.minenex.client.tbird

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.card.Card
import com.minenex.client.consent2.ConsentItemMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.tracking.TbirdTracking
import com.minenex.client.transaction.TransactionRepository2
import com.minenex.client.tbird3.LegalCopyUseCase
import com.minenex.client.tbird3.LinkAccountUseCase
import com.minenex.client.tbird3.PartnerUseCase
import com.minenex.client.tbird3.PostRedeemDataUseCase
import com.minenex.client.tbird3.RedeemUrlUseCase
import com.minenex.client.tbird3.Verify2faUseCase
import com.minenex.client.verify.Verify2faDomainData
import com.minenex.client.verify.VerifyJwtDomainData
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.tbird.data.repository.api.model.type.RedemptionDirection

class TbirdViewModel(
    private val partnerUseCase: PartnerUseCase,
    private val linkAccountUseCase: LinkAccountUseCase,
    private val verify2faUseCase: Verify2faUseCase,
    private val legalCopyUseCase: LegalCopyUseCase,
    private val redeemUrlUseCase: RedeemUrlUseCase,
    private val postRedeemDataUseCase: PostRedeemDataUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val transactionRepository: TransactionRepository2,
    private val pointsMapper: ConsentItemMapper,
    private val tbirdTracking: TbirdTracking
) : ViewModel() {

    /**
     * Only refreshAll and postRedemption write to this field, and each write replaces the whole
     * list together with its error.
     */
    private val redemptionsData = MutableLiveData<ApiResponse<List<Card>>>()
    private val resetTrigger = MutableLiveData<Any>()
    /**
     * Stays null until fetchToken runs. It is overwritten on every fetchToken call, including with
     * null when that response has no data.
     */
    private var verifyJwtData: VerifyJwtDomainData? = null

    private val redemptionsLive: MutableLiveData<ApiResponse<List<Card>>> get() = redemptionsData

    /**
     * The value carries no data; observers react only to the emission that notifyUpdated causes.
     */
    fun getResetTrigger(): MutableLiveData<Any> = resetTrigger




    fun getUserId(): String = partnerUseCase.getPartnerName()

    fun getRefreshToken(): String = partnerUseCase.getMaskedPartnerRefId()

    fun isRegistered(): Boolean = partnerUseCase.isLinked()

    fun isSignedIn(): Boolean = partnerUseCase.isLoginNeeded()

    fun getRedemptions(): MutableLiveData<ApiResponse<List<Card>>> = redemptionsLive

    /**
     * True only when the first mapped item is a RedeemTitleCard. A null value or null data gives
     * false, and so does an empty list.
     */
    fun hasPendingRedemption(): Boolean =
        redemptionsData.value?.data?.firstOrNull() is Card.RedeemTitleCard


    /**
     * Each call creates a separate LiveData. Callers must observe the returned instance, because a
     * second call does not update the first one. The other request methods follow the same
     * pattern.
     */
    fun fetchAccountDetails(): MutableLiveData<ApiResponse<String>> {
        val resultLiveData = MutableLiveData<ApiResponse<String>>()
        viewModelScope.launch {
            resultLiveData.value = linkAccountUseCase.linkAccount()
        }
        return resultLiveData
    }

    fun reconnectAccount(): MutableLiveData<ApiResponse<String>> {
        val resultLiveData = MutableLiveData<ApiResponse<String>>()
        viewModelScope.launch {
            resultLiveData.value = linkAccountUseCase.reconnectAccount()
        }
        return resultLiveData
    }

    fun fetchLinkedAccount(): MutableLiveData<ApiResponse<String>> {
        val resultLiveData = MutableLiveData<ApiResponse<String>>()
        viewModelScope.launch {
            resultLiveData.value = legalCopyUseCase.getLegalCopy()
        }
        return resultLiveData
    }

    fun unlinkAccount(): MutableLiveData<ApiResponse<Void>> {
        val resultLiveData = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch {
            resultLiveData.value = linkAccountUseCase.unlinkAccount()
        }
        return resultLiveData
    }

    fun fetchBalance(): MutableLiveData<ApiResponse<String>> {
        val liveData = MutableLiveData<ApiResponse<String>>()
        viewModelScope.launch {
            liveData.value = redeemUrlUseCase.getAutoRedeemUrl()
        }
        return liveData
    }

    fun fetchToken(token: String): MutableLiveData<ApiResponse<VerifyJwtDomainData>> {
        val liveData = MutableLiveData<ApiResponse<VerifyJwtDomainData>>()
        viewModelScope.launch {
            val response = verify2faUseCase.verifyJwt(token)
            // Kept for the following 2FA verification
            verifyJwtData = response.data
            liveData.value = response
        }
        return liveData
    }



    fun redeemPoints(): MutableLiveData<ApiResponse<String>> {
        val liveData = MutableLiveData<ApiResponse<String>>()
        viewModelScope.launch {
            liveData.value = redeemUrlUseCase.getRedeemPointsUrl()
        }
        return liveData
    }

    /**
     * The balance refresh finishes before the transaction update starts, because both run in
     * sequence in one coroutine. Nothing is returned for the caller to observe.
     */
    fun updatePoints() {
        viewModelScope.launch {
            balanceUseCase.refresh()
            transactionRepository.update()
        }
    }

    fun refreshAll(url: String) {
        viewModelScope.launch {
            viewModelScope.launch {
                // The response is reassigned on retry, so a failure followed by a success leaves
                // the second call's data and error in the result.
                var response = partnerUseCase.getData(url)

                // A failed first request is retried once
                if (response.error != null) {
                    response = partnerUseCase.getData(url)
                }

                // Linking status is tracked only when data arrived. Without data, observers still
                // receive a response with null data and the error, so they learn of the failure.
                response.data?.let {
                    tbirdTracking.trackLinkingStatus(isRegistered())
                    redemptionsData.value =
                        ApiResponse(pointsMapper.mapItems(it), response.error)
                }
                    ?: run {
                        redemptionsData.value = ApiResponse(null, response.error)
                    }

            }
        }
    }

    /**
     * The direction text goes through RedemptionDirection.parse before the request. Unlike
     * refreshAll, this method makes a single attempt with no retry.
     */
    fun postRedemption(url: String, direction: String) {
        viewModelScope.launch {
            val response = postRedeemDataUseCase.getPostRedeemData(
                url,
                RedemptionDirection.parse(direction)
            )

            // The result replaces the shared list just as refreshAll does. A response without data
            // leaves the list null, which makes hasPendingRedemption return false.
            redemptionsData.value = ApiResponse(
                response.data?.let {
                    tbirdTracking.trackLinkingStatus(isRegistered())
                    pointsMapper.mapItems(it)
                },
                response.error
            )
        }
    }


    fun verify2fa(code: String): MutableLiveData<ApiResponse<Verify2faDomainData>> {
        val resultLiveData = MutableLiveData<ApiResponse<Verify2faDomainData>>()
        viewModelScope.launch {
            // When no JWT data is stored, nothing is posted and the returned LiveData never emits.
            // The verification fields come from the most recent fetchToken response.
            verifyJwtData?.let {
                val response = verify2faUseCase.verify2fa(
                    code = code,
                    hashedCollectorId = it.hashedCollectorId,
                    transactionId = it.transactionId,
                    handbackUrl = it.handbackUrl
                )
                resultLiveData.postValue(response)
            }
        }
        return resultLiveData
    }

    fun notifyUpdated() {
        // A new object is created on each call, so every call differs from the previous value and
        // reaches observers as a fresh emission.
        resetTrigger.value = Any()
    }

}
