/*
 * Fills the injectable fields of a NewBaseRegistrationActivity from six providers. injectMembers
 * goes from the most general members to the most specific: the Android injector, the base screen
 * navigator and analytics, then the class's own view model, session view model and screen
 * navigator. Each value is fetched from its provider when injection runs. The three class-level
 * fields are set through the public static setters below, which callers can also use one at a
 * time.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;

public final class NewBaseRegistrationActivity_MembersInjector implements MembersInjector<NewBaseRegistrationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NewRegistrationViewModel> viewModelProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  /**
   * This is a second ScreenNavigator provider, kept apart from baseScreenNavigatorProvider. The
   * two are queried by separate get() calls, so whether screenNavigator and the base navigator
   * hold the same object depends on the bindings behind them.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public NewBaseRegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<NewBaseRegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new NewBaseRegistrationActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, sessionViewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(NewBaseRegistrationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    // Analytics is set through TrackingActivity_MembersInjector, while the Android injector and
    // the base navigator use their own helpers, so each inherited field is written by the helper
    // for the type that declares it.
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    // Fills this class's own screenNavigator field, which is separate from the base navigator
    // written earlier in this method; neither write affects the other.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectViewModel(NewBaseRegistrationActivity instance,
      NewRegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionViewModel(NewBaseRegistrationActivity instance,
      SessionViewModel sessionViewModel) {
    // These are plain field writes with no checks, so the fields must be visible to this package
    // for the assignments to compile.
    instance.sessionViewModel = sessionViewModel;
  }

  public static void injectScreenNavigator(NewBaseRegistrationActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
