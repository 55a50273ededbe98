/*
 * Fills the two injected fields of a BusinessTypeBottomSheet from Dagger providers. The providers
 * are stored when the injector is built. Each injectMembers call takes one value from each
 * provider and passes it to a static setter. Callers can also use those setters on their own.
 */
package alnolia.client.minenex.com.registration.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel;

public final class BusinessTypeBottomSheet_MembersInjector implements MembersInjector<BusinessTypeBottomSheet> {
  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BusinessTypeBottomSheet_MembersInjector(
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BusinessTypeBottomSheet> create(
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BusinessTypeBottomSheet_MembersInjector(viewModelProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BusinessTypeBottomSheet instance) {
    // Each provider's get() runs once per call. The two writes don't depend on each other, so
    // their order only decides when each get() runs.
    injectViewModel(instance, viewModelProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectViewModel(BusinessTypeBottomSheet instance,
      RegistrationViewModel viewModel) {
    // This is a direct field write, so the field can't be private. Whatever the provider returned
    // is stored without a check, null included.
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(BusinessTypeBottomSheet instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
