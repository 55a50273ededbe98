/*
 * Builds a RewardViewModel from the seven dependencies injected into this factory whenever the
 * lifecycle library asks the factory for a view model. The factory keeps no state beyond those
 * constructor fields, which it passes through in the order the view model's constructor expects.
 */
package alnolia.client.minenex.com.reward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.common.presentation.SettingsViewModel
import javax.inject.Inject
import alnolia.client.minenex.com.base.utils.SoundPlayer
import alnolia.client.minenex.com.reward.domain.usecase.RedeemUseCase
import alnolia.client.minenex.com.reward.domain.usecase.RewardUseCase
import alnolia.client.minenex.com.reward.domain.usecase.SurpriseMessageUseCase
import alnolia.client.minenex.com.reward.domain.usecase.VoucherCodeUseCase
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase

/**
 * View model factory class to provide the reward view model with all of it's
 * necessary dependencies
 */
class RewardViewModelFactory @Inject constructor(
  private val usecase: RewardUseCase,
  private val redeemUseCase: RedeemUseCase,
  private val voucherUseCase: VoucherUseCase,
  private val voucherCodeUseCase: VoucherCodeUseCase,
  private val surpriseMessageUseCase: SurpriseMessageUseCase,
  private val settingsViewModel: SettingsViewModel,
  private val soundPlayer: SoundPlayer
) : ViewModelProvider.Factory {

  /**
   * Needed because the result is cast to the generic type T, which the compiler cannot check at
   * runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    // The modelClass argument is not read, so each call returns a new RewardViewModel that shares
    // the same injected dependency instances.
    return RewardViewModel(usecase, redeemUseCase, voucherUseCase, voucherCodeUseCase, surpriseMessageUseCase, settingsViewModel, soundPlayer) as T
  }
}
