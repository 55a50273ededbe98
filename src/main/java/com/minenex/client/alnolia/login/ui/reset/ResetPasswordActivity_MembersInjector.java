/*
 * Fills the injectable fields of a ResetPasswordActivity from seven providers. injectMembers
 * resolves each provider once and assigns the results. It starts with the members injectors of
 * DaggerAppCompatActivity, BaseActivity and TrackingActivity. It then uses this class's static
 * setters for the activity's own fields: a CredentialsViewModel, a SessionViewModel, a
 * CustomerViewModel and a navigator. The setters write fields directly and can be called alone to
 * set a single field.
 */
package com.minenex.client.alnolia.login.ui.reset;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds BaseActivity's navigator field, while navigatorProvider feeds the activity's own
   * navigator; both are ScreenNavigator, so whether they share an instance depends on the
   * binding's scope.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsViewModel> viewModelProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Order matters and matches create; because baseScreenNavigatorProvider and navigatorProvider
   * have the same type, a swap would compile and cross the two fields.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CredentialsViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CredentialsViewModel> viewModelProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new ResetPasswordActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, sessionViewModelProvider, customerViewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Superclass fields come first, then the activity's own; every get is called once per
    // injectMembers call, so unscoped view models are new on each injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The CredentialsViewModel lands in a field named viewModel; a null argument is stored without a
   * check.
   */
  public static void injectViewModel(ResetPasswordActivity instance, CredentialsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionViewModel(ResetPasswordActivity instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }

  public static void injectCustomerViewModel(ResetPasswordActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  /**
   * Sets the activity's own navigator, separate from the BaseActivity field filled in
   * injectMembers.
   */
  public static void injectNavigator(ResetPasswordActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
