/*
 * The view model passes reward, redemption, voucher, surprise message, partner and balance
 * requests to injected use cases and exposes their results to the UI. Most methods follow one
 * pattern. Each call creates a fresh MutableLiveData, launches a coroutine in viewModelScope that
 * sets its value once the use case returns, and hands the LiveData back at once, so every call
 * gets its own holder that starts empty and is filled once. The remaining members return the use
 * case's LiveData or plain values directly. The reward use case is also handed to BaseViewModel.
 */
package alnolia.client.minenex.com.reward.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.audio.SoundPlayer
import com.minenex.client.balancedomain.BalanceUseCase
import com.minenex.client.rewardsound.SoundEffect
import com.minenex.client.settings.SettingsUseCase
import com.minenex.client.rewardmodel.Partner
import com.minenex.client.rewardmodel.RedeemedVoucher
import com.minenex.client.rewardmodel.RedemptionResult
import com.minenex.client.rewardmodel.RedemptionSelection
import com.minenex.client.rewardmodel.Reward
import com.minenex.client.rewardmodel.RewardRedemptionSummary
import com.minenex.client.rewardmodel.SurpriseMessage
import com.minenex.client.rewardmodel.TwoFactorChallenge
import com.minenex.client.rewardmodel.Voucher
import com.minenex.client.rewardvalidation.ValidationResult
import com.minenex.client.rewarddomain.RedeemUseCase
import com.minenex.client.rewarddomain.RewardUseCase
import com.minenex.client.rewarddomain.SurpriseMessageUseCase
import com.minenex.client.rewarddomain.VoucherCodeUseCase
import com.minenex.client.rewarddomain.VoucherUseCase
import com.minenex.client.network.ApiError
import com.minenex.client.resource.Resource
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class RewardViewModel(
  private val useCase: RewardUseCase,
  private val redeemUseCase: RedeemUseCase,
  private val voucherUseCase: VoucherUseCase,
  private val voucherCodeUseCase: VoucherCodeUseCase,
  private val surpriseMessageUseCase: SurpriseMessageUseCase,
  private val settingsUseCase: SettingsUseCase,
  private val soundPlayer: SoundPlayer,
  private val balanceUseCase: BalanceUseCase,
) : BaseViewModel(useCase) {

  fun getReward(rewardId: String): LiveData<Resource.ApiResult<Reward>> {
    val liveData = MutableLiveData<Resource.ApiResult<Reward>>()
    viewModelScope.launch {
      // viewModelScope runs on the main dispatcher, so setting value directly is allowed here. If
      // the view model is cleared before the call returns, the coroutine is cancelled and
      // observers never get a value.
      liveData.value = useCase.getReward(rewardId)
    }
    return liveData
  }

  /**
   * No coroutine is used here: the use case's LiveData is returned as it is, so any updates come
   * only from the use case.
   */
  fun getRewards(id: String): LiveData<List<Reward>> = useCase.getRewards(id)

  fun redeemRewards(rewardId: String): LiveData<Resource.ApiResult<RedemptionResult>> {
    val liveData = MutableLiveData<Resource.ApiResult<RedemptionResult>>()
    viewModelScope.launch {
      liveData.value = redeemUseCase.redeem(rewardId)
    }
    return liveData
  }

  fun refreshReward2FA(): LiveData<Pair<TwoFactorChallenge?, ApiError?>> {
    val liveData = MutableLiveData<Pair<TwoFactorChallenge?, ApiError?>>()
    viewModelScope.launch {
      val apiResult = useCase.refreshReward2FA()
      // The ApiResult is split into a pair of data and error so observers can read each side
      // separately; either side may be null.
      liveData.value = Pair(apiResult.data, apiResult.error)
    }
    return liveData
  }

  fun resubmitRedemptionWith2FACode(
    twoFactorCode: String,
    rewardId: String,
  ): LiveData<Resource.ApiResult<RedemptionResult.Resubmission>> {
    val liveData = MutableLiveData<Resource.ApiResult<RedemptionResult.Resubmission>>()
    viewModelScope.launch {
      // The two-factor code is passed before the reward id, matching the use case's parameter
      // order.
      liveData.value = redeemUseCase.resubmitWith2FACode(twoFactorCode, rewardId)
    }
    return liveData
  }

  // region Voucher redemption
  fun redeemWithValidation(
    redeemableId: String,
    logoImageUrl: String,
  ): LiveData<ValidationResult<RedeemedVoucher>> {
    val liveData = MutableLiveData<ValidationResult<RedeemedVoucher>>()
    viewModelScope.launch {
      liveData.value = voucherCodeUseCase.redeemWithValidation(redeemableId, logoImageUrl)
    }
    return liveData
  }

  /**
   * This returns MutableLiveData rather than LiveData, so callers can also write to the holder
   * they receive.
   */
  fun setVoucherUsed(
    transactionId: String,
    voucherCode: String,
  ): MutableLiveData<Resource.ApiResult<Void>> {
    val mutableLiveData = MutableLiveData<Resource.ApiResult<Void>>()

    viewModelScope.launch {
      val apiResult = voucherUseCase.setVoucherUsed(transactionId, voucherCode)
      mutableLiveData.value = apiResult
    }

    return mutableLiveData
  }
  // endregion Voucher redemption

  // region Voucher States
  fun getRewardRedemptionSummary(rewardId: String): LiveData<RewardRedemptionSummary> {
    val mutableLiveData = MutableLiveData<RewardRedemptionSummary>()
    viewModelScope.launch {
      mutableLiveData.value = useCase.getRewardRedemptionSummary(rewardId)
    }
    return mutableLiveData
  }

  /**
   * This is a synchronous lookup with no coroutine. It returns null whenever the use case has no
   * redeemed voucher for the id.
   */
  fun getRedeemedVoucher(id: String): RedeemedVoucher? = voucherCodeUseCase.getRedeemedVoucher(id)
  /**
   * This is a synchronous lookup; a null result means the use case returned no voucher for the
   * code.
   */
  fun getVoucher(voucherCode: String): Voucher? = voucherUseCase.getVoucher(voucherCode)
  // endregion Voucher States

  fun saveRedemptionSelection(redemptionSelection: RedemptionSelection) =
    useCase.saveRedemptionSelection(redemptionSelection)

  fun getSurpriseMessage(): LiveData<Resource.ApiResult<SurpriseMessage?>?> {
    // Both the ApiResult and the message inside it are nullable, so observers must handle null at
    // both levels.
    val mutableLiveData = MutableLiveData<Resource.ApiResult<SurpriseMessage?>?>()
    viewModelScope.launch {
      mutableLiveData.value = surpriseMessageUseCase.getSurpriseMessage()
    }
    return mutableLiveData
  }

  fun getPartners(partnerName: String): LiveData<List<Partner>> {
    return voucherUseCase.getPartners(partnerName)
  }

  fun playSoundIfEnabled() {
    // The setting is read again on every call, so a change to it takes effect from the next call.
    if (settingsUseCase.isSoundEnabled) {
      soundPlayer.play(SoundEffect.DEFAULT)
    }
  }

  /**
   * The return type is inferred from the balance use case and is passed through unchanged.
   */
  fun getBalance() = balanceUseCase.getBalance()
}
