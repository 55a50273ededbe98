/*
 * Populates an ArgosPopupDialogFragment with four dependencies from stored providers.
 * injectMembers first sets the Android injector through the injector for the dialog-fragment base
 * type, then sets the customer view model, the popup view model and the screen navigator through
 * this class's static setters. Each provider is queried once per injectMembers call, so the
 * fragment receives whatever instances those providers return at that moment. The setters write
 * non-private fields of the fragment directly.
 */
package com.minenex.client.alnolia.takeover.ui;

import com.minenex.client.alnolia.takeover.viewmodel.ArgosPopupViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import com.minenex.client.customer2.CustomerViewModel;

public final class ArgosPopupDialogFragment_MembersInjector implements MembersInjector<ArgosPopupDialogFragment> {
  /**
   * This provider's value goes to the base dialog-fragment injector rather than to a setter in
   * this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The CustomerViewModel type here comes from a different package than the one imported by the
   * other injectors, so the two types are not interchangeable.
   */
  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<ArgosPopupViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public ArgosPopupDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ArgosPopupViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ArgosPopupDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ArgosPopupViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new ArgosPopupDialogFragment_MembersInjector(androidInjectorProvider, customerViewModelProvider, viewModelProvider, navigatorProvider);
  }

  /**
   * The base-type field is set before the fragment's own fields, and removing the first call would
   * leave androidInjector unassigned by this class.
   */
  @Override
  public void injectMembers(ArgosPopupDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectCustomerViewModel(ArgosPopupDialogFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectViewModel(ArgosPopupDialogFragment instance,
      ArgosPopupViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like the other setters, this one takes a ready value, so it can be called without going
   * through any provider.
   */
  public static void injectNavigator(ArgosPopupDialogFragment instance,
      ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
