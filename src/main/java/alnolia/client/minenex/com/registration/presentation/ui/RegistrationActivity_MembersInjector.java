/*
 * Fills the injected fields of a RegistrationActivity from four Dagger providers. The constructor
 * or create() keeps the providers, and each injectMembers call takes one value from each in turn.
 * The DaggerAppCompatActivity injector sets the Android injector. This class's own static setters
 * then store the registration view model, the screen navigator and a NavigationToFragmentMapper in
 * the field named eventToFragmentMapper.
 */
package alnolia.client.minenex.com.registration.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel;
import alnolia.client.minenex.com.registration.presentation.events.mapper.NavigationToFragmentMapper;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * This provider feeds the eventToFragmentMapper field with a NavigationToFragmentMapper. The
   * field name and the type name differ, so look for it under the field name.
   */
  private final Provider<NavigationToFragmentMapper> eventToFragmentMapperProvider;

  public RegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigationToFragmentMapper> eventToFragmentMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.eventToFragmentMapperProvider = eventToFragmentMapperProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigationToFragmentMapper> eventToFragmentMapperProvider) {
    return new RegistrationActivity_MembersInjector(androidInjectorProvider, viewModelProvider, screenNavigatorProvider, eventToFragmentMapperProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The Android injector is set first, and then this class's three fields in a fixed order. Each
    // provider's get() runs exactly once per call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Whether this mapper is new on each injection or shared depends on how the graph supplies the
    // provider.
    injectEventToFragmentMapper(instance, eventToFragmentMapperProvider.get());
  }

  public static void injectViewModel(RegistrationActivity instance,
      RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RegistrationActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectEventToFragmentMapper(RegistrationActivity instance,
      NavigationToFragmentMapper eventToFragmentMapper) {
    // Because this is a direct assignment, eventToFragmentMapper can't be private. The value is
    // stored without a check.
    instance.eventToFragmentMapper = eventToFragmentMapper;
  }
}
