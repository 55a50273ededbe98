/*
 * Fills the dependency fields of a NewWebIdentityRegistrationActivity from four providers.
 * injectMembers sets the Android injector and the base screen navigator through the injectors
 * named for its base classes, and the view model through IdentityCodeActivity_MembersInjector. It
 * sets the activity's own sessionViewModel last, through injectSessionViewModel. Providers are
 * read only inside injectMembers, once per field on each call.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;

public final class NewWebIdentityRegistrationActivity_MembersInjector implements MembersInjector<NewWebIdentityRegistrationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  /**
   * The value goes to IdentityCodeActivity_MembersInjector.injectViewModel rather than to a method
   * here, so that method has to accept a NewRegistrationViewModel.
   */
  private final Provider<NewRegistrationViewModel> viewModelProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  public NewWebIdentityRegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  /**
   * Takes the same order as the constructor. The four provider types are distinct, so a swapped
   * argument fails to compile.
   */
  public static MembersInjector<NewWebIdentityRegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new NewWebIdentityRegistrationActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, viewModelProvider, sessionViewModelProvider);
  }

  @Override
  public void injectMembers(NewWebIdentityRegistrationActivity instance) {
    // Calling this again re-reads every provider and overwrites all four fields. Provider results
    // are stored without a null check.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    IdentityCodeActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
  }

  /**
   * Writes the field directly; the field must be reachable from this package for the assignment to
   * compile.
   */
  public static void injectSessionViewModel(NewWebIdentityRegistrationActivity instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }
}
