/*
 * Injects a ForgottenPasswordWithCollectorActivity, an activity rather than a fragment. Its
 * inherited fields therefore come from the DaggerAppCompatActivity and BaseActivity injectors
 * instead of the fragment ones. injectMembers resolves the android injector and the base screen
 * navigator first, then sets the activity's own credentials view model and navigation event
 * mapper. All four values come from providers stored at construction and queried only during
 * injection. No analytics provider is involved here, unlike the fragment injectors in this
 * package.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event.NavigationEventMapper;

public final class ForgottenPasswordWithCollectorActivity_MembersInjector implements MembersInjector<ForgottenPasswordWithCollectorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This ScreenNavigator is passed to BaseActivity's injector, not to a field of this activity. It
   * is a different type from the Navigator used by the phone fragment.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<CredentialsViewModel> viewModelProvider;

  /**
   * Provides the NavigationEventMapper assigned to the activity's navigationEventMapper field.
   */
  private final Provider<NavigationEventMapper> navigationEventMapperProvider;

  public ForgottenPasswordWithCollectorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<CredentialsViewModel> viewModelProvider,
      Provider<NavigationEventMapper> navigationEventMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationEventMapperProvider = navigationEventMapperProvider;
  }

  public static MembersInjector<ForgottenPasswordWithCollectorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<CredentialsViewModel> viewModelProvider,
      Provider<NavigationEventMapper> navigationEventMapperProvider) {
    // create only wraps the constructor. Argument order matters because each Provider's type
    // argument must line up with the matching constructor parameter.
    return new ForgottenPasswordWithCollectorActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider,
        viewModelProvider, navigationEventMapperProvider);
  }

  @Override
  public void injectMembers(ForgottenPasswordWithCollectorActivity instance) {
    // The inherited fields are assigned before the activity's own fields, following the class
    // hierarchy from DaggerAppCompatActivity through BaseActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The mapper is set last. A failure in its provider leaves the earlier three fields already
    // written.
    injectNavigationEventMapper(instance, navigationEventMapperProvider.get());
  }

  public static void injectViewModel(ForgottenPasswordWithCollectorActivity instance,
      CredentialsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This static method assigns navigationEventMapper directly, with no null check, so passing null
   * leaves the field empty.
   */
  public static void injectNavigationEventMapper(ForgottenPasswordWithCollectorActivity instance,
      NavigationEventMapper navigationEventMapper) {
    instance.navigationEventMapper = navigationEventMapper;
  }
}
