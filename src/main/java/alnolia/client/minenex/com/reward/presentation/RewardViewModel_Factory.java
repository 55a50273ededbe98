/*
 * Builds RewardViewModel objects from the same seven dependencies used for RewardViewModelFactory:
 * four reward use cases, a surprise-message use case, the settings view model and a sound player.
 * Providers are stored once, through the constructor or create(). Each get() pulls one value from
 * every provider and forwards them through newInstance to the RewardViewModel constructor.
 * newInstance can also be called on its own with already-built dependencies. Nothing else is kept
 * between calls, so the only shared state is the provider references.
 */
package alnolia.client.minenex.com.reward.presentation;

import com.minenex.client.alnolia.common.presentation.SettingsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.SoundPlayer;
import alnolia.client.minenex.com.reward.domain.usecase.RedeemUseCase;
import alnolia.client.minenex.com.reward.domain.usecase.RewardUseCase;
import alnolia.client.minenex.com.reward.domain.usecase.SurpriseMessageUseCase;
import alnolia.client.minenex.com.reward.domain.usecase.VoucherCodeUseCase;
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase;

/**
 * A {@link Factory} in charge of creating {@link RewardViewModel} instances.
 */
public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  /**
   * These fields are final and assigned only in the constructor. Whether repeated get() calls on
   * them reuse objects is decided by the provider bindings, not here.
   */
  private final Provider<RewardUseCase> useCaseProvider;

  private final Provider<RedeemUseCase> redeemUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<VoucherCodeUseCase> voucherCodeUseCaseProvider;

  private final Provider<SurpriseMessageUseCase> surpriseMessageUseCaseProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  public RewardViewModel_Factory(Provider<RewardUseCase> useCaseProvider,
      Provider<RedeemUseCase> redeemUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<VoucherCodeUseCase> voucherCodeUseCaseProvider,
      Provider<SurpriseMessageUseCase> surpriseMessageUseCaseProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.voucherCodeUseCaseProvider = voucherCodeUseCaseProvider;
    this.surpriseMessageUseCaseProvider = surpriseMessageUseCaseProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public RewardViewModel get() {
    // The providers are read anew on every call, so each get() returns a distinct RewardViewModel.
    // Its dependencies may still be shared if their providers return cached objects.
    return newInstance(
        useCaseProvider.get(),
        redeemUseCaseProvider.get(),
        voucherUseCaseProvider.get(),
        voucherCodeUseCaseProvider.get(),
        surpriseMessageUseCaseProvider.get(),
        settingsViewModelProvider.get(),
        soundPlayerProvider.get());
  }

  /**
   * Wraps the constructor and does not resolve any provider, so building this factory triggers no
   * dependency creation.
   */
  public static RewardViewModel_Factory create(Provider<RewardUseCase> useCaseProvider,
      Provider<RedeemUseCase> redeemUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<VoucherCodeUseCase> voucherCodeUseCaseProvider,
      Provider<SurpriseMessageUseCase> surpriseMessageUseCaseProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    return new RewardViewModel_Factory(
        useCaseProvider,
        redeemUseCaseProvider,
        voucherUseCaseProvider,
        voucherCodeUseCaseProvider,
        surpriseMessageUseCaseProvider,
        settingsViewModelProvider,
        soundPlayerProvider);
  }

  /**
   * Direct construction path. The arguments reach the RewardViewModel constructor in exactly this
   * order: use case, redeem, voucher, voucher code, surprise message, settings, sound player.
   */
  public static RewardViewModel newInstance(RewardUseCase useCase, RedeemUseCase redeemUseCase,
      VoucherUseCase voucherUseCase, VoucherCodeUseCase voucherCodeUseCase,
      SurpriseMessageUseCase surpriseMessageUseCase, SettingsViewModel settingsViewModel,
      SoundPlayer soundPlayer) {
    return new RewardViewModel(useCase, redeemUseCase, voucherUseCase, voucherCodeUseCase, surpriseMessageUseCase, settingsViewModel, soundPlayer);
  }
}
