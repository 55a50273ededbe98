/*
 * Builds RewardViewModelFactory objects from seven Dagger Providers: four reward use cases plus a
 * surprise-message use case, the settings view model and a sound player. The constructor or
 * create() stores the providers and resolves none of them. Each get() asks every provider for one
 * value, in a fixed order, and passes them to newInstance, which calls the RewardViewModelFactory
 * constructor with that same order. Callers that already hold the seven objects can call
 * newInstance directly and skip the providers. The class keeps no state beyond the seven final
 * provider references.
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
 * A {@link Factory} in charge of creating {@link RewardViewModelFactory} instances.
 */
public final class RewardViewModelFactory_Factory implements Factory<RewardViewModelFactory> {
  /**
   * The provider fields are final and set only in the constructor. Whether each get() on them
   * returns a new or a cached object depends on the bindings behind them, not on this class.
   */
  private final Provider<RewardUseCase> usecaseProvider;

  private final Provider<RedeemUseCase> redeemUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<VoucherCodeUseCase> voucherCodeUseCaseProvider;

  private final Provider<SurpriseMessageUseCase> surpriseMessageUseCaseProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  public RewardViewModelFactory_Factory(
      Provider<RewardUseCase> usecaseProvider,
      Provider<RedeemUseCase> redeemUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<VoucherCodeUseCase> voucherCodeUseCaseProvider,
      Provider<SurpriseMessageUseCase> surpriseMessageUseCaseProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    this.usecaseProvider = usecaseProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.voucherCodeUseCaseProvider = voucherCodeUseCaseProvider;
    this.surpriseMessageUseCaseProvider = surpriseMessageUseCaseProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public RewardViewModelFactory get() {
    // Every provider is queried again on each call, so each get() builds a separate
    // RewardViewModelFactory. The argument order mirrors the parameter list of newInstance.
    return newInstance(
        usecaseProvider.get(),
        redeemUseCaseProvider.get(),
        voucherUseCaseProvider.get(),
        voucherCodeUseCaseProvider.get(),
        surpriseMessageUseCaseProvider.get(),
        settingsViewModelProvider.get(),
        soundPlayerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The providers are stored as given, so no
   * dependency is created until get() runs.
   */
  public static RewardViewModelFactory_Factory create(
      Provider<RewardUseCase> usecaseProvider,
      Provider<RedeemUseCase> redeemUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<VoucherCodeUseCase> voucherCodeUseCaseProvider,
      Provider<SurpriseMessageUseCase> surpriseMessageUseCaseProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    return new RewardViewModelFactory_Factory(
        usecaseProvider,
        redeemUseCaseProvider,
        voucherUseCaseProvider,
        voucherCodeUseCaseProvider,
        surpriseMessageUseCaseProvider,
        settingsViewModelProvider,
        soundPlayerProvider);
  }

  /**
   * Skips the providers: the seven ready objects go straight into the RewardViewModelFactory
   * constructor, in the order listed.
   */
  public static RewardViewModelFactory newInstance(
      RewardUseCase usecase,
      RedeemUseCase redeemUseCase,
      VoucherUseCase voucherUseCase,
      VoucherCodeUseCase voucherCodeUseCase,
      SurpriseMessageUseCase surpriseMessageUseCase,
      SettingsViewModel settingsViewModel,
      SoundPlayer soundPlayer) {
    return new RewardViewModelFactory(
        usecase,
        redeemUseCase,
        voucherUseCase,
        voucherCodeUseCase,
        surpriseMessageUseCase,
        settingsViewModel,
        soundPlayer);
  }
}
