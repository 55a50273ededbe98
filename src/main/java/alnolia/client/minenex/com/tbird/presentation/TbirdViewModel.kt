/*
 * Runs loyalty-account operations through injected use cases on viewModelScope and hands their
 * results to the UI as LiveData. The item list lives in itemsState, which refreshData and
 * postRedemption both overwrite with mapped display items, so whichever call completes last sets
 * what observers see. One-shot actions such as link, reconnect, unlink, redeem, legal copy and
 * auto-redeem URL each return a new LiveData that receives a single result. verify2fa reads the
 * session stored by verifyJwt, so verifyJwt must succeed first.
 */
package alnolia.client.minenex.com.tbird.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.auth.Session
import com.minenex.client.auth.TwoFactorResult
import com.minenex.client.usecase.DataUseCase
import com.minenex.client.usecase.LinkingAccountUseCase
import com.minenex.client.usecase.PostRedemptionUseCase
import com.minenex.client.usecase.RedeemPointsUseCase
import com.minenex.client.usecase.Tbird2faUseCase
import com.minenex.client.usecase.TbirdDocumentsUseCase
import com.minenex.client.balance.BalanceUseCase
import com.minenex.client.mapper.DisplayDataMapper
import com.minenex.client.resource.Resource.ApiResult
import com.minenex.client.model.TbirdItem
import com.minenex.client.tracking.TbirdTracking
import com.minenex.client.transactions.TransactionUseCase
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.tbird.data.repository.api.model.type.RedemptionDirection

class TbirdViewModel(
    private val useCase: DataUseCase,
    private val linkingAccountUseCase: LinkingAccountUseCase,
    private val tbird2faUseCase: Tbird2faUseCase,
    private val tbirdDocumentsUseCase: TbirdDocumentsUseCase,
    private val redeemPointsUseCase: RedeemPointsUseCase,
    private val postRedemptionUseCase: PostRedemptionUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val transactionUseCase: TransactionUseCase,
    private val displayDataMapper: DisplayDataMapper,
    private val tbirdTracking: TbirdTracking
) :
    ViewModel() {

    /**
     * Set only by verifyJwt, and replaced by null whenever that call's result carries no data.
     */
    private var session: Session? = null
    private val itemsState = MutableLiveData<ApiResult<List<TbirdItem>>>()
    private val itemsLiveData = itemsState
    private val refreshSignal = MutableLiveData<Any>()

    private fun refreshData(brandId: String) {
        viewModelScope.launch {
            var result = useCase.fetchData(brandId)
            // Retry once when the first fetch reports an error
            if (result.error != null) {
                result = useCase.fetchData(brandId)
            }
            // After a retry, both data and error come from the second fetch. Tracking and mapping
            // run only when data is non-null, so a failed refresh posts null data with its error.
            itemsState.postValue(ApiResult(data = result.data?.run {
                tbirdTracking.trackRefresh(isAccountLinked)
                displayDataMapper.map(this)
            }, error = result.error))
        }
    }

    /**
     * Returns false before any load, after a load with null data, or for an empty list. Returns
     * true only when the first entry is a Summary.
     */
    fun hasFirstItemOfType(): Boolean {
        return itemsState.value?.data?.firstOrNull() is TbirdItem.Summary
    }

    fun linkAccount(): LiveData<ApiResult<String>> {
        val result = MutableLiveData<ApiResult<String>>()
        viewModelScope.launch {
            val response = linkingAccountUseCase.link()
            result.postValue(response)
        }
        return result
    }

    fun isLinkingAvailable() = useCase.isLinkingAvailable

    fun postRedemption(brandId: String, direction: String) {
        viewModelScope.launch {
            // The direction string is parsed before the use case call. The outcome replaces the
            // item list just as a refresh does, so item observers see the redemption result
            // directly.
            itemsState.postValue(postRedemptionUseCase.redeem(
                brandId,
                RedemptionDirection.parse(direction)
            ).run {
                ApiResult(data = data?.run {
                    tbirdTracking.trackRedemption()
                    displayDataMapper.map(this)
                }, error = error)
            })
        }
    }

    fun reconnectAccount(): LiveData<ApiResult<String>> {
        val result = MutableLiveData<ApiResult<String>>()
        viewModelScope.launch {
            result.postValue(linkingAccountUseCase.reconnect())
        }
        return result
    }

    fun redeemPoints(): LiveData<ApiResult<String>> {
        val result = MutableLiveData<ApiResult<String>>()
        viewModelScope.launch {
            result.postValue(redeemPointsUseCase.redeemPoints())
        }
        return result
    }

    /**
     * The outer coroutine only starts refreshData's own coroutine. It returns at once and does not
     * wait for the fetch.
     */
    fun refreshAll(brandId: String) {
        viewModelScope.launch {
            refreshData(brandId)
        }
    }

    fun notifyRefresh() {
        // Posts a new object on every call, so each call hands observers a distinct value.
        refreshSignal.postValue(Any())
    }

    fun unlinkAccount(): LiveData<ApiResult<Void>> {
        val result = MutableLiveData<ApiResult<Void>>()
        viewModelScope.launch {
            result.postValue(linkingAccountUseCase.unlink())
        }
        return result
    }

    /**
     * Balance is refreshed fully before the transaction refresh starts, because both run in order
     * in one coroutine. No result is exposed here.
     */
    fun updatePoints() {
        viewModelScope.launch {
            balanceUseCase.refreshBalance()
            transactionUseCase.refreshTransactions()
        }
    }

    fun verify2fa(code: String): LiveData<ApiResult<TwoFactorResult>> {
        val result = MutableLiveData<ApiResult<TwoFactorResult>>()
        viewModelScope.launch {
            // The value is set directly rather than posted, which relies on viewModelScope running
            // on the main thread. With no session, the returned LiveData never gets a value.
            session?.let { s ->
                result.value = tbird2faUseCase.verify2fa(
                    code,
                    s.email(),
                    s.phone(),
                    s.clientId()
                )
            }
        }
        return result
    }

    fun verifyJwt(token: String): LiveData<ApiResult<Session>> {
        val result = MutableLiveData<ApiResult<Session>>()
        viewModelScope.launch {
            // The session is overwritten even when the token fails, which clears any earlier
            // session.
            tbird2faUseCase.verifyJwt(token).also {
                session = it.data
                result.value = it
            }
        }
        return result
    }

    val isAccountLinked get() = useCase.isAccountLinked

    val customerId get() = useCase.customerId()

    val loyaltyId get() = useCase.loyaltyId()

    fun getRefreshSignal(): LiveData<Any> = refreshSignal

    /**
     * The coroutine is launched inside apply, so the caller receives the same LiveData instance
     * that is filled later.
     */
    fun fetchLegalCopy(): LiveData<ApiResult<String>> = MutableLiveData<ApiResult<String>>().apply {
        viewModelScope.launch {
            postValue(tbirdDocumentsUseCase.fetchLegalCopy())
        }
    }

    fun getAutoRedeemUrl(): LiveData<ApiResult<String>> = MutableLiveData<ApiResult<String>>().apply {
        viewModelScope.launch {
            postValue(redeemPointsUseCase.fetchAutoRedeemUrl())
        }
    }

    /**
     * Returns the same object as itemsState, which is typed as MutableLiveData.
     */
    fun getItemsLiveData() = itemsLiveData
}
