/*
 * A view model that exposes reward, voucher, redemption and 2FA calls to the screens. Most methods
 * create a new MutableLiveData, launch one use-case call in viewModelScope and return the holder
 * at once. The holder stays empty until that call finishes, and each call gets its own holder. The
 * only state kept between calls is summaryLoad, which makes clearRedemption wait for the latest
 * redemptionSummary load. rewards, getSavedVouchers, pointsBalance and store2FACode call their use
 * cases directly, with no coroutine.
 */
package com.minenex.client.reward3

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.redeem.RedeemResponse
import com.minenex.client.base.BaseViewModel
import com.minenex.client.audio.RewardSound
import com.minenex.client.balance.Balance
import com.minenex.client.reward.NavigationEvent
import com.minenex.client.reward.RewardDetails
import com.minenex.client.reward.RewardRedemptionSummary
import com.minenex.client.reward.SurpriseMessage
import kotlinx.coroutines.Job
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.error.AppError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.reward.Reward2FADetails
import com.minenex.client.reward.RewardRedemptionDetails
import com.minenex.client.reward.RewardRedemptionSelection
import com.minenex.client.reward.Voucher
import com.minenex.client.reward.VoucherCode
import com.minenex.client.reward2.RedeemUseCase
import com.minenex.client.reward2.RewardUseCase
import com.minenex.client.reward2.SurpriseMessageUseCase
import com.minenex.client.reward2.VoucherCodeUseCase
import com.minenex.client.reward2.VoucherUseCase
import com.minenex.client.usecase.ConnectivityChecker
import kotlinx.coroutines.launch

/**
 * rewardUseCase is used by the methods below and is also passed to BaseViewModel.
 */
class RewardViewModel(
    private val rewardUseCase: RewardUseCase,
    private val redeemUseCase: RedeemUseCase,
    private val voucherUseCase: VoucherUseCase,
    private val voucherCodeUseCase: VoucherCodeUseCase,
    private val surpriseMessageUseCase: SurpriseMessageUseCase,
    private val connectivityChecker: ConnectivityChecker,
    private val rewardSound: RewardSound,
    private val balanceUseCase: BalanceUseCase,
) : BaseViewModel(rewardUseCase) {

    fun redeemWithValidation(
        voucherCode: String,
        logoImageUrl: String
    ): MutableLiveData<RedeemResponse<VoucherCode>> {
        val data = MutableLiveData<RedeemResponse<VoucherCode>>()
        // viewModelScope runs on the main thread, so setting value directly inside the coroutine
        // is allowed. The coroutine is cancelled when the view model is cleared, and the holder
        // then never gets a value.
        viewModelScope.launch {
            // Passed through unchanged.
            data.value = voucherCodeUseCase.redeemWithValidation(voucherCode, logoImageUrl)
        }
        // The holder is returned before the coroutine has set anything, so observers first see no
        // value.
        return data
    }

    fun getVoucherCode(id: String): MutableLiveData<ApiResponse<VoucherCode>> {
        val data = MutableLiveData<ApiResponse<VoucherCode>>()
        viewModelScope.launch {
            val result = voucherCodeUseCase.getVoucherCode(id)
            // Unlike the other methods, this uses postValue. The result reaches observers on a
            // later main-thread pass, and if values are posted in quick succession only the last
            // may be seen.
            data.postValue(result)
        }
        return data
    }

    // Plays the reward sound only while connected.
    fun requestLogin() {
        // Connectivity is checked on every call. When offline, nothing plays and nothing is queued
        // for later.
        if (connectivityChecker.isConnected())
            rewardSound.playReward()
    }


    // The last summary load; clearRedemption waits for it, so the result screens read the summary
    // before the stored reward and its selections go.
    private var summaryLoad: Job? = null

    fun redemptionSummary(rewardId: String): MutableLiveData<RewardRedemptionSummary?> =
        MutableLiveData<RewardRedemptionSummary?>().apply {
            // Each call overwrites the stored job. For example, if the summary for A is loaded and
            // then the one for B, only B's load is tracked for clearRedemption.
            summaryLoad = viewModelScope.launch {
                this@apply.value = rewardUseCase.getRewardRedemptionSummary(rewardId)
            }
        }

    /** Forgets the redeemed reward and its chosen quantities once its result is shown. */
    fun clearRedemption() {
        viewModelScope.launch {
            // summaryLoad is null if no summary was ever requested, so clearing starts at once.
            // join also returns at once for a job that has already finished or been cancelled.
            summaryLoad?.join()
            // This runs only after the tracked summary has been written to its LiveData.
            rewardUseCase.clearAll()
        }
    }

    fun getVouchers(): MutableLiveData<ApiResponse<SurpriseMessage?>> =
        MutableLiveData<ApiResponse<SurpriseMessage?>>().apply {
            viewModelScope.launch {
                // Emits the surprise message string from surpriseMessageUseCase, not a list of vouchers.
                this@apply.value = surpriseMessageUseCase.getSurpriseMessage()
            }
        }

    fun redeemRewardById(rewardId: String): MutableLiveData<ApiResponse<RewardDetails?>> =
        MutableLiveData<ApiResponse<RewardDetails?>>().apply {
            viewModelScope.launch {
                // This only reads the reward through getReward; no redemption call is made here.
                this@apply.value = rewardUseCase.getReward(rewardId)
            }
        }

    fun getVoucher(voucherCode: String): MutableLiveData<ApiResponse<Voucher>> =
        MutableLiveData<ApiResponse<Voucher>>().apply {
            viewModelScope.launch {
                this@apply.value = voucherUseCase.getVoucher(voucherCode)
            }
        }

    /**
     * Read synchronously on the caller's thread, with no coroutine and no LiveData wrapper.
     */
    val pointsBalance: Balance get() = balanceUseCase.getBalance()

    /**
     * The use case's LiveData is returned as is, so every call gets whatever that source gives for
     * this id.
     */
    fun rewards(id: String): LiveData<List<RewardDetails>> =
        rewardUseCase.getRewardLiveData(id)

    /**
     * The LiveData is supplied by voucherUseCase, and its updates follow that source.
     */
    fun getSavedVouchers(partnerName: String): LiveData<List<NavigationEvent>> =
        voucherUseCase.observeVoucherGroup(partnerName)

    fun markUsed(
        transactionId: String,
        voucherCode: String
    ): MutableLiveData<ApiResponse<Void>> {
        val requestLiveData = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch {
            requestLiveData.value = voucherUseCase.setVoucherUsed(transactionId, voucherCode)
        }
        return requestLiveData
    }

    /*
   * Saves the redemption selection
   * @params
   * 'redemptionSelection' - data containing user type 2FA code
   */
    fun store2FACode(redemptionSelection: RewardRedemptionSelection) {
        // The save runs synchronously on the caller's thread, and no result or error is reported
        // back.
        rewardUseCase.saveRedemptionSelection(redemptionSelection)
    }

    /*
         * Redeem the selected reward
         *
         * @param rewardId
         * */
    fun createVoucher(rewardId: String): MutableLiveData<ApiResponse<RewardRedemptionDetails>> {
        val requestLiveData =
            MutableLiveData<ApiResponse<RewardRedemptionDetails>>()
        viewModelScope.launch {
            // Each call starts its own request with its own holder, so calling this twice sends
            // two redemption requests.
            requestLiveData.value = redeemUseCase.redeemRewards(rewardId)
        }
        return requestLiveData
    }

    /*
     * @params 'code2FA' - the code which need to be validated
     * @param rewardId
     * */
    fun verifyCode(
        code2FA: String,
        rewardId: String
    ): MutableLiveData<ApiResponse<RewardRedemptionDetails.VoucherOrDonationSuccess>> {
        val requestLiveData =
            MutableLiveData<ApiResponse<RewardRedemptionDetails.VoucherOrDonationSuccess>>()
        viewModelScope.launch {
            // code2FA is forwarded without checks.
            requestLiveData.value =
                redeemUseCase.resubmitRedemptionWith2FACode(code2FA, rewardId)
        }
        return requestLiveData
    }

    fun resendCode(): MutableLiveData<Pair<Reward2FADetails?, AppError?>> {
        val liveData: MutableLiveData<Pair<Reward2FADetails?, AppError?>> = MutableLiveData()
        viewModelScope.launch {
            val result = rewardUseCase.refreshReward2FA()
            // The result is split into a Pair, so observers read the 2FA details from first and
            // the error from second.
            liveData.value = Pair(result.data, result.error)
        }

        return liveData
    }
}
