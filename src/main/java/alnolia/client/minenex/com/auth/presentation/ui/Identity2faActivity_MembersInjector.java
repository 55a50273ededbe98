/*
 * Sets the injectable fields of an Identity2faActivity. injectMembers asks each of the four
 * providers for a value. It fills the androidInjector and BaseActivity navigator fields through
 * their own injectors, then sets the activity's sessionViewModel and navigator fields. Two of the
 * providers have the same ScreenNavigator type: one feeds the inherited field and the other the
 * activity's own navigator field.
 */
package alnolia.client.minenex.com.auth.presentation.ui;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;

public final class Identity2faActivity_MembersInjector implements MembersInjector<Identity2faActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  /**
   * Has the same type as baseScreenNavigatorProvider, so swapping the two constructor arguments
   * compiles and sends each navigator to the wrong field.
   */
  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Stores the providers unchecked. A null provider fails only when injectMembers calls it.
   */
  public Identity2faActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<Identity2faActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new Identity2faActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, sessionViewModelProvider, navigatorProvider);
  }

  /**
   * Inherited fields come first, then the activity's own. Each provider is read once per call, so
   * both navigator fields get the same object only if those providers return the same instance.
   */
  @Override
  public void injectMembers(Identity2faActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectSessionViewModel(Identity2faActivity instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }

  /**
   * Writes directly to the activity's navigator field, so that field must be visible from this
   * package.
   */
  public static void injectNavigator(Identity2faActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
