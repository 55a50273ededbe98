/*
 * Sets the injectable fields of a Session2faActivity in the same way as the identity 2fa injector.
 * The constructor keeps four providers. injectMembers reads each once and assigns the inherited
 * androidInjector and BaseActivity navigator fields first, then the activity's own
 * sessionViewModel and navigator fields. The static inject helpers are plain field writes that
 * callers can use one at a time.
 */
package alnolia.client.minenex.com.auth.presentation.ui;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;

public final class Session2faActivity_MembersInjector implements MembersInjector<Session2faActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  /**
   * Shares the ScreenNavigator type with baseScreenNavigatorProvider, so constructor and create()
   * calls must keep the two in this order; the compiler cannot tell them apart.
   */
  private final Provider<ScreenNavigator> navigatorProvider;

  public Session2faActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<Session2faActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new Session2faActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, sessionViewModelProvider, navigatorProvider);
  }

  /**
   * An exception from any provider stops injection midway and leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(Session2faActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain assignment with no null check. It requires sessionViewModel to be non-private on
   * Session2faActivity.
   */
  public static void injectSessionViewModel(Session2faActivity instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }

  /**
   * Replaces any navigator already held by the activity. The inherited navigator set above is left
   * untouched.
   */
  public static void injectNavigator(Session2faActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
