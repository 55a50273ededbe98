/*
 * Fills the injectable fields of a Tbird2faActivity from five providers. injectMembers first hands
 * three values (Android injector, base screen navigator, analytics) to the injectors of the
 * activity's superclass chain. It then sets the view model and navigator fields itself through the
 * static injectViewModel and injectNavigator helpers. Each injectMembers call invokes get on every
 * provider again, so what the activity receives depends on how each provider is bound.
 */
package alnolia.client.minenex.com.tbird.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;

public final class Tbird2faActivity_MembersInjector implements MembersInjector<Tbird2faActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the superclass's screen-navigator field, while navigatorProvider feeds the activity's
   * own navigator field; the two are separate providers with separate get calls, even though both
   * have the type ScreenNavigator.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TbirdViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public Tbird2faActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TbirdViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<Tbird2faActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TbirdViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new Tbird2faActivity_MembersInjector(
        androidInjectorProvider,
        baseScreenNavigatorProvider,
        analyticsProvider,
        viewModelProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(Tbird2faActivity instance) {
    // Superclass fields are set before the activity's own fields. If any provider throws, the
    // assignments after it never run and those fields stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so Tbird2faActivity.viewModel must not be private and must be
   * reachable from this package; a null argument is stored unchanged.
   */
  public static void injectViewModel(Tbird2faActivity instance, TbirdViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(Tbird2faActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
