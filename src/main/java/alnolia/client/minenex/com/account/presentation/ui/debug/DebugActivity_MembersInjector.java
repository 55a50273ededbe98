/*
 * Sets the eight injected fields of a DebugActivity. The constructor and create only keep the
 * providers. Each injectMembers call then queries every provider once, in declaration order: the
 * Dagger activity injector and base screen navigator go through the base injectors' setters, and
 * the six fields the activity declares itself go through this class's static setters. Two separate
 * ScreenNavigator providers feed two separate fields, so whether both fields end up holding the
 * same object depends on how each provider is bound. A provider that throws stops the sequence,
 * and every later field keeps its previous value.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.content.ClipboardManager;
import android.content.SharedPreferences;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.ui.LogOutViewModel;
import alnolia.client.minenex.com.base.abtest.NectarAbTest;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  /**
   * This second provider of the same type is distinct from baseScreenNavigatorProvider; it fills
   * the activity's own screenNavigator field, while the other fills the base-class field.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LogOutViewModel> logOutViewModelProvider;

  private final Provider<NectarAbTest> nectarAbTestProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public DebugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LogOutViewModel> logOutViewModelProvider,
      Provider<NectarAbTest> nectarAbTestProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.logOutViewModelProvider = logOutViewModelProvider;
    this.nectarAbTestProvider = nectarAbTestProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  /**
   * Equivalent to the constructor; the argument list must keep the two ScreenNavigator providers
   * in this order, because the types cannot catch a swap between them.
   */
  public static MembersInjector<DebugActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LogOutViewModel> logOutViewModelProvider,
      Provider<NectarAbTest> nectarAbTestProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new DebugActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, screenNavigatorProvider, environmentConfigurationProvider, sharedPreferencesProvider, logOutViewModelProvider, nectarAbTestProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // The two base-class fields are set before any field of DebugActivity, following the class
    // chain from top to bottom.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    // A separate get() call from the base navigator's, made on a separate provider, so the two
    // navigator fields are filled independently.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectEnvironmentConfiguration(instance, environmentConfigurationProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLogOutViewModel(instance, logOutViewModelProvider.get());
    injectNectarAbTest(instance, nectarAbTestProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  /**
   * Sets only the activity's own navigator field; the base class's navigator field is written by
   * BaseActivity_MembersInjector.
   */
  public static void injectScreenNavigator(DebugActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectEnvironmentConfiguration(DebugActivity instance,
      EnvironmentConfiguration environmentConfiguration) {
    instance.environmentConfiguration = environmentConfiguration;
  }

  /**
   * Like the other setters here, this stores the argument directly, null included, so a caller
   * that bypasses injectMembers must supply each value itself.
   */
  public static void injectSharedPreferences(DebugActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLogOutViewModel(DebugActivity instance,
      LogOutViewModel logOutViewModel) {
    instance.logOutViewModel = logOutViewModel;
  }

  /**
   * Stores the A/B test object directly on the activity, with no check on the value.
   */
  public static void injectNectarAbTest(DebugActivity instance, NectarAbTest nectarAbTest) {
    instance.nectarAbTest = nectarAbTest;
  }

  public static void injectClipboardManager(DebugActivity instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
