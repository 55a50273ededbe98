/*
 * Sets up an AccountSettingsFragment's dependencies in two phases. First the component builds this
 * injector with nine providers via create. Later, once the fragment object exists, it calls
 * injectMembers on it. That call asks each provider for one value in a fixed order and writes it
 * into the fragment. It goes through the injectors of DaggerFragment, TrackingFragment and
 * AccountBaseFragment for the fields those types hold, and through this class's static methods for
 * the rest. Apart from the providers themselves, no state is kept between calls.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.SettingsViewModel;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;
import com.minenex.client.theme2.ThemeAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment_MembersInjector;
import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.utils.SoundPlayer;
import alnolia.client.minenex.com.bonus.presentation.BonusViewModel;
import alnolia.client.minenex.com.security.presentation.BiometricViewModel;

/**
 * Fills the injectable fields of an AccountSettingsFragment: four inherited from its parent
 * classes and five of its own (theme tracker, sound player and three view models).
 */
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  /**
   * Yields a ThemeAnalytics, which ends up in the fragment's settingsTracking field.
   */
  private final Provider<ThemeAnalytics> settingsTrackingProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<BiometricViewModel> biometricViewModelProvider;

  private final Provider<BonusViewModel> bonusViewModelProvider;

  /**
   * Stores the nine providers unchanged and calls none of them, so no dependency is created until
   * injection.
   */
  public AccountSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<ThemeAnalytics> settingsTrackingProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<BiometricViewModel> biometricViewModelProvider,
      Provider<BonusViewModel> bonusViewModelProvider) {
    // All nine provider types differ, so the compiler rejects any mix-up of arguments in create or
    // in this constructor.
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.settingsTrackingProvider = settingsTrackingProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.biometricViewModelProvider = biometricViewModelProvider;
    this.bonusViewModelProvider = bonusViewModelProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order and returns the new injector
   * unchanged.
   */
  public static MembersInjector<AccountSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<ThemeAnalytics> settingsTrackingProvider, Provider<SoundPlayer> soundPlayerProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<BiometricViewModel> biometricViewModelProvider,
      Provider<BonusViewModel> bonusViewModelProvider) {
    return new AccountSettingsFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, accountViewModelProvider, settingsTrackingProvider, soundPlayerProvider, settingsViewModelProvider, biometricViewModelProvider, bonusViewModelProvider);
  }

  /**
   * Each provider is asked exactly once per call. Injecting two fragments therefore calls every
   * get twice, and whether both fragments get the same objects depends only on the providers.
   */
  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // Supertype fields come first: the android injector, then analytics, then the navigator and
    // account view model. An exception from any get ends the sequence and leaves the later fields
    // unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AccountBaseFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    // The five fields this fragment declares come next. They are written through the static
    // helpers below, so direct callers of a helper follow the same path as full injection.
    injectSettingsTracking(instance, settingsTrackingProvider.get());
    injectSoundPlayer(instance, soundPlayerProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectBiometricViewModel(instance, biometricViewModelProvider.get());
    injectBonusViewModel(instance, bonusViewModelProvider.get());
  }

  /**
   * Each static helper is a plain assignment with no null check. It overwrites whatever the field
   * held, and the fragment field must be reachable from this package.
   */
  public static void injectSettingsTracking(AccountSettingsFragment instance,
      ThemeAnalytics settingsTracking) {
    instance.settingsTracking = settingsTracking;
  }

  public static void injectSoundPlayer(AccountSettingsFragment instance,
      SoundPlayer soundPlayer) {
    instance.soundPlayer = soundPlayer;
  }

  public static void injectSettingsViewModel(AccountSettingsFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectBiometricViewModel(AccountSettingsFragment instance,
      BiometricViewModel biometricViewModel) {
    instance.biometricViewModel = biometricViewModel;
  }

  public static void injectBonusViewModel(AccountSettingsFragment instance,
      BonusViewModel bonusViewModel) {
    instance.bonusViewModel = bonusViewModel;
  }
}
