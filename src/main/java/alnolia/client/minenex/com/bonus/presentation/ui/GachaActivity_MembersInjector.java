/*
 * Fills the injected fields of a GachaActivity after it has been created. injectMembers draws one
 * value from each of six providers and assigns them in a fixed order. First it sets the Android
 * injector, the screen navigator and analytics through the injectors of the activity's base
 * classes. Then it writes the sound player, the settings view model and the image loader directly
 * into the activity's own fields. Each static inject method sets one field and can be called
 * without an injector instance.
 */
package alnolia.client.minenex.com.bonus.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.SettingsViewModel;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.base.utils.SoundPlayer;

/**
 * Holds providers rather than values, so every injectMembers call fetches fresh values from them.
 */
public final class GachaActivity_MembersInjector implements MembersInjector<GachaActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * Providers are stored as given, and none of them is called until injectMembers runs.
   */
  public GachaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static counterpart of the public constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<GachaActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new GachaActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, soundPlayerProvider, settingsViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GachaActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectSoundPlayer(instance, soundPlayerProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package. No null check is
   * made.
   */
  public static void injectSoundPlayer(GachaActivity instance, SoundPlayer soundPlayer) {
    instance.soundPlayer = soundPlayer;
  }

  public static void injectSettingsViewModel(GachaActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectImageLoader(GachaActivity instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
