/*
 * Fills a NewBusinessTypeBottomSheet's view model and Android injector fields from two providers.
 * Unlike the activity and fragment injectors in this package, it writes the Android injector
 * through its own setter rather than through a library helper, and it sets the view model first.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel;

public final class NewBusinessTypeBottomSheet_MembersInjector implements MembersInjector<NewBusinessTypeBottomSheet> {
  private final Provider<NewRegistrationViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NewBusinessTypeBottomSheet_MembersInjector(
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NewBusinessTypeBottomSheet> create(
      Provider<NewRegistrationViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NewBusinessTypeBottomSheet_MembersInjector(viewModelProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(NewBusinessTypeBottomSheet instance) {
    injectViewModel(instance, viewModelProvider.get());
    // Assigns androidInjector directly on the instance, so the field must be reachable from this
    // package. The value stored is whatever the provider returns at this call.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectViewModel(NewBusinessTypeBottomSheet instance,
      NewRegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(NewBusinessTypeBottomSheet instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
